/*
 * Represents a city choice with a nullable code and name, usable as a Parcelable and as an
 * OptionItem whose title is the name.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import com.elnevik.storefrontapp.data.product.models.OptionItem

@JsonClass(generateAdapter = true)
@Parcelize
data class AddressCity(
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: String?,
    @Transient override var isSelected: Boolean = false
) : Parcelable, OptionItem {
    /**
     * A null name gives a null title.
     */
    override fun getTitle() = name
}
