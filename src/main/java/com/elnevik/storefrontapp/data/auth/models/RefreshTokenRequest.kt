package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The single required field is sent under the key "refresh".
 */
@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(@Json(name = "refresh") var refresh: String)
