// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): shipping details of a
// payment. The stand-in sends nothing to PayTabs, so the values are not kept.
package com.payment.paymentsdk.integrationmodels;

public final class PaymentSdkShippingDetails {
    public PaymentSdkShippingDetails(String city, String countryCode, String email, String name, String phone,
            String state, String addressLine, String zip) {
    }
}
