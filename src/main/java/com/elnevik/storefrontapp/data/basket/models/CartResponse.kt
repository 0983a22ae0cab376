package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents a shopping cart
 *
 * @property id The id of the shopping cart
 * @property items List of items in the cart
 * @property total The total price of the cart
 * @property currency The currency used in the shopping cart
 * @property totalQuantity The number of products in the shopping cart
 * @property issues List of issues reported for the cart
 *
 */
@JsonClass(generateAdapter = true)
public data class CartResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "items")
    val items: List<CartItem>?,
    @Json(name = "total")
    val total: Float?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "total_quantity")
    val totalQuantity: Int?,
    @Json(name = "issues")
    val issues: List<Int>?
) {
    /**
     * Counts distinct entries in items, which can differ from totalQuantity; null when items is
     * null, 0 for an empty list.
     */
    public val itemCount: Int?
        get() = items?.size
}
