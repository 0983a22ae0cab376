/*
 * Wraps the validation_errors JSON object as a nullable map from names to arbitrary values.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationErrorResponse(
        @Json(name = "validation_errors")
        val errorValidation: Map<String, Any?>?
)
