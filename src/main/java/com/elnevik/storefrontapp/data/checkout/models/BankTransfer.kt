/*
 * Describes the bank transfer payment option as a PaymentMethod, with its settings read from JSON
 * and the selection state kept locally.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.elnevik.storefrontapp.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BankTransfer(
    @Json(name = "enabled")
    val enabled: Boolean?,

    @Json(name = "info")
    val info: String?,

    @Json(name = "limit_countries")
    val limitCountries: List<String>?,

    @Transient private var isSelected: Boolean = false,

    @Transient override var hasDetails: Boolean = true
) : PaymentMethod, Parcelable {
    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun isSelected(): Boolean = isSelected

    override val typeKey: String
        get() = "bank_transfer"

    @get:SuppressLint("ResourceType")
    override val title: Int
        get() = R.string.payment_method_bank_transfer
}
