/*
 * Holds the fields of a place-order request, each mapped to a snake_case JSON key through @Json.
 * Every field is a nullable var that defaults to null, so a request can be created empty and
 * filled in step by step.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest

@JsonClass(generateAdapter = true)
data class PlaceOrderRequest(
    @Json(name = "cart_id")
    var cartId: String? = null,
    @Json(name = "delivery_method")
    var deliveryMethod: String? = null,
    @Json(name = "delivery_time")
    var deliveryTime: String? = null,
    @Json(name = "order_fields")
    var orderFields: List<CustomFieldsRequest>? = null,
    @Json(name = "order_id")
    var orderId: Int? = null,
    @Json(name = "payment_method")
    var paymentMethod: String? = null,
    @Json(name = "shipping_rate")
    var shippingRate: ShippingRateResponse? = null
)
