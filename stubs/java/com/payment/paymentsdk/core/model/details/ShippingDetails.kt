// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the shipping address
// of a payment request (see PaymentSdkShippingDetails.toShippingDetails).
package com.payment.paymentsdk.core.model.details

class ShippingDetails(
    val name: String?,
    val email: String?,
    val phone: String?,
    val addressLine: String?,
    val city: String?,
    val state: String?,
    val countryCode: String?,
    val zip: String?,
)
