/*
 * Maps one JSON cart entry that nests a Product, its custom fields and a CartItemPrice, while
 * last_price and total stay strings; every property is nullable, so no key is required.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.elnevik.storefrontapp.data.product.models.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItem(
    @Json(name = "key") val key: String?,
    @Json(name = "product") val product: Product?,
    @Json(name = "custom_fields") val customFields: List<CartItemCustomFields>?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "last_price") val lastPrice: String?,
    @Json(name = "price") val price: CartItemPrice?,
    @Json(name = "total") val total: String?
)
