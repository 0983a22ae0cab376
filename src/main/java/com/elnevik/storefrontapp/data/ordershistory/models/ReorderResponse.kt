/*
 * Holds the nested cart object from the required JSON key "cart"; Moshi generates its adapter from
 * the annotation.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderResponse(
  @Json(name = "cart") val cart: CartResponse
)
