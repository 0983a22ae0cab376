package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Neither field has a default, so both are required in Kotlin though each may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AvailableTime(
    @Json(name = "from_time")
    val fromTime: String?,

    @Json(name = "to_time")
    val toTime: String?
) : Parcelable
