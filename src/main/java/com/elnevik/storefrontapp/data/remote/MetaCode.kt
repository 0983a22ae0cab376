package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "behavioral_error" object of an error body: a backend code and its message.
 */
@JsonClass(generateAdapter = true)
data class MetaCode(
    @Json(name = "code")
    val code: Int?,
    @Json(name = "message")
    val message: String?
)
