/*
 * Holds one custom field: an id, a list of string values, and flat_price left untyped as Any?.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemCustomFields(
    @Json(name = "id") val id: String?,
    @Json(name = "value") val value: List<String>?,
    @Json(name = "flat_price") val flatPrice: Any?
)
