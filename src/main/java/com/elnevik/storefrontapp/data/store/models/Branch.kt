/*
 * Holds one branch record read from JSON by BranchJsonAdapter. Only selectorVisibility is
 * non-null, and isChecked is a local flag that the adapter never reads or writes.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Branch(
    @Json(name = "id") val id: Int?,
    @Json(name = "host") val host: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "selector_visibility") val selectorVisibility: Int,
    @Json(name = "selector_appearance") val selectorAppearance: Int?,
    @Transient var isChecked: Boolean = false
)
