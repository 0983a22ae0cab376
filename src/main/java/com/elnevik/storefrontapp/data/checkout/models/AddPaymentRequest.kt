/*
 * Holds the JSON body for adding a payment: an optional order_id and a nested payment_info
 * carrying token and trans_ref, each field nullable and bound to its JSON key by @Json.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPaymentRequest(
    @Json(name = "order_id") val orderId: Int?,
    @Json(name = "payment_info") val paymentInfo: PaymentInfo?
) {
    @JsonClass(generateAdapter = true)
    data class PaymentInfo(
        @Json(name = "token") val token: String?,
        @Json(name = "trans_ref") val transactionReference: String?
    )
}
