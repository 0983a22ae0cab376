/*
 * Holds a cart id, item key and quantity under snake_case JSON keys; every property is nullable,
 * so no key is required.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddQuantityRequest(
    @Json(name = "cart_id") val cartId: String?,
    @Json(name = "item_key") val itemKey: String?,
    @Json(name = "quantity") val quantity: Int?
)
