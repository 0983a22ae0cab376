package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents the price of a cart item
 *
 * @property name The name of the price
 * @property value The value of the price
 * @property subCharges List of sub-charges
 *
 */
@JsonClass(generateAdapter = true)
public data class CartItemPrice(
    @Json(name = "name")
    val name: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "sub_charges")
    val subCharges: List<CartItemPrice>?
)
