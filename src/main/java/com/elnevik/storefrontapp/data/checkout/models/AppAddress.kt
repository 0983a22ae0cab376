/*
 * Holds one address with contact details and optional coordinates, read from and written to JSON
 * under the listed names and passed between Android components as a Parcelable.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Every property is nullable and has a default, so any argument may be omitted; an explicit null
 * stays null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AppAddress(
    @Json(name = "city")
    var city: String? = "",

    @Json(name = "country")
    var country: String? = "",

    @Json(name = "name")
    var name: String? = "",

    @Json(name = "email")
    var email: String? = "",

    @Json(name = "lat")
    var lat: Double? = null,

    @Json(name = "lng")
    var lng: Double? = null,

    @Json(name = "line1")
    var line1: String? = "",

    @Json(name = "line2")
    var line2: String? = "",

    @Json(name = "postcode")
    var postcode: String? = "",

    @Json(name = "telephone")
    var telephone: String? = ""
) : Parcelable, Serializable
