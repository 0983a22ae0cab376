package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The single required field is read from the key "access".
 */
@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(@Json(name = "access") var access: String)
