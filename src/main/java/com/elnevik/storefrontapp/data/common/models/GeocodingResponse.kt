/*
 * Models a geocoding reply as nested immutable values: a status string and a list of results, each
 * holding a formatted address and a geometry with a location type and a latitude/longitude pair.
 * Every field is non-nullable, so the adapters in this package reject a reply that lacks any of
 * them.
 */
package com.elnevik.storefrontapp.data.common.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodingResponse(
    @Json(name = "results")
    val results: List<Result>,
    @Json(name = "status")
    val status: String
) {

    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "formatted_address")
        val formattedAddress: String,
        @Json(name = "geometry")
        val geometry: Geometry
    ) {

        @JsonClass(generateAdapter = true)
        data class Geometry(
            @Json(name = "location")
            val location: Location,
            @Json(name = "location_type")
            val locationType: String
        ) {

            /**
             * The lat and lng values are plain Doubles, and nothing here checks their range.
             */
            @JsonClass(generateAdapter = true)
            data class Location(
                @Json(name = "lat")
                val lat: Double,
                @Json(name = "lng")
                val lng: Double
            )
        }
    }

}
