/*
 * Describes an add-to-cart payload: cart_id, product_id and quantity are non-null and must be
 * present when read, while attributes and custom_fields may be null or absent.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartRequest(
    @Json(name = "cart_id") val cartId: String,
    @Json(name = "product_id") val productId: Int,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "attributes") val attributes: List<String>?,
    @Json(name = "custom_fields") val customFields: List<CustomFieldsRequest>?
)
