/*
 * Represents a country choice that carries its nullable list of AddressCity entries plus a code
 * and name. It is Parcelable and appears as an OptionItem titled by its name.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import com.elnevik.storefrontapp.data.product.models.OptionItem

@JsonClass(generateAdapter = true)
@Parcelize
data class AddressCountry(
    @Json(name = "cities") val cities: List<AddressCity>?,
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: String?,
    @Transient override var isSelected: Boolean = false
) : Parcelable, OptionItem {
    override fun getTitle() = name
}
