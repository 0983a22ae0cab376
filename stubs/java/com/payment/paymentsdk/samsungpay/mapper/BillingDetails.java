// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the billing address of a
// Samsung Pay payment (mapped to PaymentSdkBillingDetails by BillingDetailsMapperKt).
package com.payment.paymentsdk.samsungpay.mapper;

public final class BillingDetails extends AddressDetails {
    public BillingDetails(String city, String countryCode, String email, String name, String phone, String state,
            String addressLine, String zip) {
        super(city, countryCode, email, name, phone, state, addressLine, zip);
    }
}
