package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents a request to refresh a shopping cart
 *
 * @property cartId The id of the shopping cart
 *
 */
@JsonClass(generateAdapter = true)
public data class RefreshCartRequest(
    @Json(name = "id")
    val cartId: String?
)
