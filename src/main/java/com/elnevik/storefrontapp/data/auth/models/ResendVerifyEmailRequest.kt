package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * model class that used as Verify email request body
 */
@JsonClass(generateAdapter = true)
data class ResendVerifyEmailRequest(
    @Json(name = "email") val email: String? = null
)
