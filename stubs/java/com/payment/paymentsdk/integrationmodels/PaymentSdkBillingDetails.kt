// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): billing details of a
// payment, and their conversion to the customer details of a payment request.
package com.payment.paymentsdk.integrationmodels

import android.os.Parcelable
import com.payment.paymentsdk.core.model.BillingInfo
import com.payment.paymentsdk.core.model.details.CustomerDetails
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentSdkBillingDetails(
    override val city: String?,
    override val countryCode: String?,
    override val email: String?,
    override val name: String?,
    override val phone: String?,
    override val state: String?,
    override val addressLine: String?,
    override val zip: String?,
) : BillingInfo, Parcelable

/** The customer of a card payment: the billing address with the card holder's name and the customer's IP. */
fun PaymentSdkBillingDetails.customerDetails(customerIp: String?, holderName: String?): CustomerDetails =
    CustomerDetails(holderName, email, phone, addressLine, city, state, countryCode, zip, customerIp)
