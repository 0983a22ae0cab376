/*
 * Moshi model that reads behavioral_error into errorBehavioral, which stays null when absent.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthErrorResponse(
    @Json(name = "behavioral_error")
    val errorBehavioral: MetaCode?
)
