// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the shipping address of a
// Samsung Pay payment (mapped to PaymentSdkShippingDetails by ShippingDetailsMapperKt).
package com.payment.paymentsdk.samsungpay.mapper;

public final class ShippingDetails extends AddressDetails {
    public ShippingDetails(String city, String countryCode, String email, String name, String phone, String state,
            String addressLine, String zip) {
        super(city, countryCode, email, name, phone, state, addressLine, zip);
    }
}
