// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the address fields
// the SDK checks before a payment, shared by the billing and the shipping details.
package com.payment.paymentsdk.core.model

interface BillingInfo {
    val city: String?
    val countryCode: String?
    val email: String?
    val name: String?
    val phone: String?
    val state: String?
    val addressLine: String?
    val zip: String?
}
