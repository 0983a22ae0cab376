/*
 * Holds a product's promotion data from JSON; Product.displayPrice shows newPrice instead of the
 * base amount whenever this object is present.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true) data class Promotions(
    @Json(name = "actions") val actions: List<Action?>?,
    @Json(name = "new_price") val newPrice: String?,
    @Json(name = "percentage") val percentage: String?,
    @Json(name = "total_discount") val totalDiscount: String?
) : Parcelable
