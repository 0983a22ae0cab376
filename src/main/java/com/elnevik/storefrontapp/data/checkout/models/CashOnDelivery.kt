/*
 * Models cash on delivery as a payment method whose only JSON field is "enabled". The selection
 * and details flags are screen state kept in the same Parcelable instance.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.elnevik.storefrontapp.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * isSelected and hasDetails are transient and have defaults, so an instance read from JSON always
 * starts unselected and without details.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CashOnDelivery(
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Transient
    private var isSelected: Boolean = false,
    @Transient
    override var hasDetails: Boolean = false,
) : PaymentMethod, Parcelable {

    /**
     * isSelected is a constructor property, so changing it also changes what equals and hashCode
     * return for this instance.
     */
    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun isSelected(): Boolean {
        return isSelected
    }

    @get:SuppressLint("ResourceType")
    override val title: Int get() = R.string.payment_method_cash_on_delivery

    override val typeKey: String get() {
        return "cash_on_delivery"
    }

    fun detailsAvailable(): Boolean {
        return hasDetails
    }
}
