// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the built payment
// configuration, handed from PaymentSdkConfigBuilder to PaymentSdkActivity.startCardPayment. Settings the builder
// has no setter for (customer IP, token, token format, transaction class, alternative methods) stay empty.
package com.payment.paymentsdk.integrationmodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentSdkConfigurationDetails(
    val profileId: String?,
    val serverKey: String?,
    val clientKey: String?,
    val amount: Double?,
    val currencyCode: String?,
    val locale: PaymentSdkLanguageCode?,
    val merchantCountry: String?,
    val cartId: String?,
    val cartDescription: String?,
    val transactionType: String?,
    val showBillingInfo: Boolean?,
    val showShippingInfo: Boolean?,
    val forceShippingInfoValidation: Boolean?,
    val billingDetails: PaymentSdkBillingDetails?,
    val shippingDetails: PaymentSdkShippingDetails?,
    val customerIp: String? = null,
    val token: String? = null,
    val tokenFormat: String? = null,
    val transactionClass: String? = null,
    val alternativePaymentMethods: List<String>? = null,
) : Parcelable
