/*
 * Carries the fields sent to create an order, mapped to snake_case JSON keys.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, and distance is sent as a String rather than a number. The address and
 * the shipping rate are nested objects that are written by their own adapters.
 */
@JsonClass(generateAdapter = true)
data class CreateOrderRequest(
    @Json(name = "address")
    val address: AppAddress?,
    @Json(name = "cart_id")
    val cartId: String?,
    @Json(name = "coupon_code")
    val couponCode: String?,
    @Json(name = "distance")
    val distance : String?,
    @Json(name = "payment_method")
    val paymentMethod: String?,
    @Json(name = "shipping_rate")
    val shippingRate: ShippingRateResponse?
)
