package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the Store location.
 */
@JsonClass(generateAdapter = true)
data class StoreLocation(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double
)
