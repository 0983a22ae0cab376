/*
 * Describes the PayPal option as a PaymentMethod that can be both read from JSON and put into a
 * Parcel. Four properties map to JSON keys. isSelected and hasDetails are @Transient, so Moshi
 * skips them and they start from their default of false.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.elnevik.storefrontapp.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Paypal(
    @Json(
        name = "clientId"
    )
    val clientId: String?,
    @Json(
        name = "clientSecret"
    )
    val clientSecret: String?,
    @Json(
        name = "enabled"
    )
    val enabled: Boolean?,
    @Json(
        name = "limit_countries"
    )
    val limitCountries: List<String>?,
    @Transient private var isSelected: Boolean = false,
    @Transient override val hasDetails: Boolean = false,
) : PaymentMethod, Parcelable {
    /**
     * isSelected is a constructor property of a data class, so toggling it changes equals and
     * hashCode.
     */
    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun isSelected(): Boolean = isSelected

    /**
     * Matches the paypal key that PaymentMethodsResponse reads this object from.
     */
    override val typeKey get() = "paypal"
    /**
     * Returns a string resource id rather than text.
     */
    override val title: Int
        @SuppressLint("ResourceType")
        get() {
            return R.string.payment_method_credit_card
        }
}
