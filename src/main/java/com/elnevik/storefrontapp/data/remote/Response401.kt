/*
 * Carries a 401 error body: the detail text and the behavioral_error code, either of which may be
 * null.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response401(
    @Json(name = "detail")
    val msg: String?,
    @Json(name = "behavioral_error")
    val error: MetaCode?
)
