/*
 * Models the card payment method, whose success and failure redirect URLs must be present, next to
 * optional keys and country limits. Selection and details flags are transient screen state on the
 * same Parcelable instance.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.elnevik.storefrontapp.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only successUrl and failureUrl are non-null, and the JSON adapter rejects input that lacks
 * either one. limitCountries may hold null entries.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CheckoutPay(
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "limit_countries")
    val limitCountries: MutableList<String?>?,
    @Json(name = "secret_key")
    val secretKey: String?,
    @Json(name = "success_url")
    val successUrl: String,
    @Json(name = "failure_url")
    val failureUrl: String,
    @Json(name = "public_key")
    val publicKey: String?,
    @Transient
    private var isSelected: Boolean = false,
    @Transient
    override var hasDetails: Boolean = false,
) : PaymentMethod, Parcelable {

    /**
     * Because isSelected is part of the data class constructor, changing it affects equals and
     * hashCode.
     */
    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun isSelected(): Boolean {
        return isSelected
    }

    @get:SuppressLint("ResourceType")
    override val title: Int get() = R.string.payment_method_credit_card

    /**
     * This is the fixed key for this payment method, unlike the resource id in title.
     */
    override val typeKey: String get() {
        return "checkout"
    }

    fun detailsAvailable(): Boolean {
        return hasDetails
    }
}
