package com.elnevik.storefrontapp.data.product.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Regular price of a product; the amount is kept as the text the API sends.
 */
@Parcelize @JsonClass(generateAdapter = true) data class Price(
    @Json(name = "amount") val amount: String?,
    @Json(name = "currency") val currency: String?
) : Parcelable {

    /**
     * Amount followed by currency with no separator, e.g. "9.99JOD", as Product.displayPrice.
     */
    @IgnoredOnParcel val displayPrice: String
        get() = "$amount$currency"
}
