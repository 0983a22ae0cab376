/*
 * Request body holding the five sign-up fields under snake_case JSON keys; every field is nullable
 * and has no default.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequest(
    @Json(name = "first_name") var first_name: String?,
    @Json(name = "last_name") var last_name: String?,
    @Json(name = "password") var password: String?,
    @Json(name = "email") var email: String?,
    @Json(name = "phone") var phone: String?
)
