/*
 * Advert record read by Moshi; every property defaults to null, so any key missing from the JSON
 * leaves that property null instead of failing.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ad(

	@Json(name="created")
	val created: String? = null,

	@Json(name="images")
	val images: List<BannerImage?>? = null,

	@Json(name="name")
	val name: String? = null,

	@Json(name="placement")
	val placement: Int? = null,

	@Json(name="rotation_duration")
	val rotation_duration: Int? = null,

	@Json(name="type")
	val type: Int? = null
)
