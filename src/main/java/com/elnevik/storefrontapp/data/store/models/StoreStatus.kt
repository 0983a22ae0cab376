/*
 * Holds whether a store is accepting orders, read from accepting_orders.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreStatus(
    @Json(name = "accepting_orders")
    val acceptingOrders: Boolean?,
)
