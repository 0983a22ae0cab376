// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): shipping details of a
// payment, and their conversion to the shipping details of a payment request.
package com.payment.paymentsdk.integrationmodels

import android.os.Parcelable
import com.payment.paymentsdk.core.model.BillingInfo
import com.payment.paymentsdk.core.model.details.ShippingDetails
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentSdkShippingDetails(
    override val city: String?,
    override val countryCode: String?,
    override val email: String?,
    override val name: String?,
    override val phone: String?,
    override val state: String?,
    override val addressLine: String?,
    override val zip: String?,
) : BillingInfo, Parcelable

fun PaymentSdkShippingDetails.toShippingDetails(): ShippingDetails =
    ShippingDetails(name, email, phone, addressLine, city, state, countryCode, zip)
