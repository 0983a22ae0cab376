package com.elnevik.storefrontapp.data.remote

import app.reflect.Json
import app.reflect.JsonClass

/**
 * Parses an error body whose behavioral_error value may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class AuthErrorResponse(
    @Json(name = "behavioral_error")
    val errorBehavioral: MetaCode?
)
