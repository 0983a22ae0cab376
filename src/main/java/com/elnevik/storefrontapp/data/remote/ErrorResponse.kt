package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single backend error, read by ValidationException when the body has no validation map.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "behavioral_error")
    val error: MetaCode?
)
