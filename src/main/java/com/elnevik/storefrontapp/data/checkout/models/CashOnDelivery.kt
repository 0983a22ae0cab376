package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.makane.do5nasa.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import payment.PaymentMethod

@JsonClass(generateAdapter = true)
@Parcelize
data class CashOnDelivery(
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Transient
    var isSelected: Boolean = false,
    @Transient
    var hasDetails: Boolean = false,
) : PaymentMethod, Parcelable {

    override fun select(selected: Boolean) {
        isSelected = selected
    }

    override fun selected(): Boolean {
        return isSelected
    }

    @SuppressLint("ResourceType")
    override fun getTitle(): Int = R.string.payment_method_cash_on_delivery

    /**
     * This key identifies the method, and must stay distinct from the other methods' keys such as
     * "checkout".
     */
    override fun key(): String {
        return "cash_on_delivery"
    }

    override fun detailsAvailable(): Boolean {
        return hasDetails
    }
}
