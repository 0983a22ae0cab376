/*
 * Advert response holding an optional list of ads and an optional integer marker.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdBanner(

	@Json(name="data")
	val data: List<Ad?>? = null,

	@Json(name="marker")
	val marker: Int? = null
)
