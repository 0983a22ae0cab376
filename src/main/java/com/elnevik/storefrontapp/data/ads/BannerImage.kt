/*
 * Single banner image with an optional position index, link and image URL.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerImage(

	@Json(name="index")
	val index: Int? = null,

	@Json(name="link")
	val link: String? = null,

	@Json(name="url")
	val url: String? = null
)
