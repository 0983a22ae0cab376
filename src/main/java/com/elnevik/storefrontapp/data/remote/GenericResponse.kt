package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The envelope every store endpoint answers with: the payload sits under "data".
 */
@JsonClass(generateAdapter = true)
data class GenericResponse<out T>(
    @Json(name = "data")
    val data: T
)
