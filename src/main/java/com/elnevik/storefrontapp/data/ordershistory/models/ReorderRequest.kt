/*
 * Moshi-serialized body carrying an order id, a cart id string and a clear_existing_items flag,
 * each defaulting to null so callers can leave any of them unset.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderRequest(

	@Json(name = "order_id")
	val orderId: Int? = null,

	@Json(name = "cart_id")
	val cart: String? = null,

	@Json (name = "clear_existing_items")
	val clearExist: Boolean? = null
)
