package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single required email field, sent under the key "email".
 */
@JsonClass(generateAdapter = true)
data class ForgetPasswordRequest(
    @Json(name = "email")
    val email: String,
)
