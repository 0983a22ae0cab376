package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.makane.do5nasa.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import payment.PaymentMethod

/**
 * isSelected and hasDetails are never read from JSON, so after parsing they always hold their
 * defaults, false.
 */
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
    @Transient override var isSelected: Boolean = false,
    @Transient override val hasDetails: Boolean = false,
) : PaymentMethod, Parcelable {

    /**
     * This value matches the "paypal" key in PaymentMethodsResponse.
     */
    override val paymentType get() = "paypal"
    override val title: Int
        @SuppressLint("ResourceType")
        get() {
            return R.string.payment_method_credit_card
        }
}
