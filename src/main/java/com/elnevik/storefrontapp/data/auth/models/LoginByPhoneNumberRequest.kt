package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single required phone string, sent under the key "phone".
 */
@JsonClass(generateAdapter = true)
data class LoginByPhoneNumberRequest(
    @Json(name = "phone")
    var phone: String,
)
