/*
 * Holds the add-payment reply: a required integer result and an optional pending_redirect_url,
 * exposed as secure3DRedirectUrl.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPaymentResponse(
    @Json(name = "result") val result: Int,
    @Json(name = "pending_redirect_url") val secure3DRedirectUrl: String?
)
