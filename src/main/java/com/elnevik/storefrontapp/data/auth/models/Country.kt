package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five fields are required. The properties are var, so a decoded instance can be changed after
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "country_code")
    var countryCode: String,
    @Json(name = "flag_unicode")
    var flagUnicode: String,
    @Json(name = "iso")
    var iso: String,
    @Json(name = "name_ar")
    var nameAr: String,
    @Json(name = "name_en")
    var nameEn: String,
)
