/*
 * Describes the JSON shape the matrix adapters read and write: a top-level object with two lists
 * of address strings, a status string and a list of rows. Each row holds a list of elements, and
 * each element holds a distance, a duration and its own status. Every property is nullable, so a
 * missing or null key yields null rather than an error.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistanceMatrix(
    @Json(name = "destination_addresses")
    val destinationAddresses: MutableList<String?>?,
    @Json(name = "origin_addresses")
    val originAddresses: MutableList<String?>?,
    @Json(name = "rows")
    val rows: MutableList<Row?>?,
    @Json(name = "status")
    val status: String?
) {
    @JsonClass(generateAdapter = true)
    data class Row(
        @Json(name = "elements")
        val elements: MutableList<Element?>?
    ) {
        @JsonClass(generateAdapter = true)
        data class Element(
            @Json(name = "distance")
            val distance: Distance?,
            @Json(name = "duration")
            val duration: Duration?,
            @Json(name = "status")
            val status: String?
        ) {
            @JsonClass(generateAdapter = true)
            data class Distance(
                @Json(name = "text")
                val text: String?,
                @Json(name = "value")
                val value: Float?
            )

            @JsonClass(generateAdapter = true)
            data class Duration(
                @Json(name = "text")
                val text: String?,
                @Json(name = "value")
                val value: Float?
            )
        }
    }
}
