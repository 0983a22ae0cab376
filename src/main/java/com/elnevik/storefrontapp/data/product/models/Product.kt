/*
 * Models one storefront product, read from JSON by the Moshi adapter and passed between Android
 * components as a Parcelable. Its getters derive display values from the parsed fields, and
 * userQuantity holds the shopper's chosen amount, which the JSON adapter never reads or writes.
 * resetSelections restores that state and the selections inside customFields.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.jvm.Transient

@Parcelize @JsonClass(generateAdapter = true) data class Product(
    @Json(name = "attributes") val attributes: List<Attribute>?,
    @Json(name = "custom_fields") var customFields: MutableList<CustomField>?,
    @Json(name = "description") val description: String?,
    @Json(name = "images") var images: List<String>?,
    @Json(name = "name") val name: String?,
    @Json(name = "pk") val pk: Int?,
    @Json(name = "price") var price: Price?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "sku") val sku: String?,
    @Json(name = "track_quantity") val trackQuantity: Boolean?,
    @Json(name = "promotions") var promotions: Promotions?,
    @Json(name = "custom_label") val customLabel: String?,
    @Json(name = "children") var variants: List<Product?>?,
    @Transient var userQuantity: Int = 1
) : Parcelable {

    // Description with the HTML markup stripped
    @IgnoredOnParcel val plainDescription: String
        get() = if (description != null) {
            // API 24 and above use the two-argument overload; the one-argument form is deprecated,
            // which is why the older branch suppresses the warning.
            val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(description, 16)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(description)
            }
            // toString keeps only the text and drops the spans; a null description yields an empty
            // string.
            spanned.toString()
        } else ""

    /**
     * Despite the name, nothing is joined: this is the first image URL, or null when images is
     * null or empty.
     */
    @IgnoredOnParcel val joinedImages: String?
        get() = if (images.isNullOrEmpty()) null else images?.first()

    @IgnoredOnParcel val displayPrice: String
        get() {
            // A promotions object takes priority even if its newPrice is null, because string
            // templates render null as "null"; newPrice "9.99" with currency "EUR" gives
            // "9.99EUR", with no separator.
            val price = if (promotions != null) promotions?.newPrice else price?.amount
            val currency = this.price?.currency
            return "$price$currency"
        }

    /**
     * Mutates the CustomField and option objects in place, so anything else holding them sees the
     * reset.
     */
    fun resetSelections() {
        userQuantity = 1
        customFields?.forEach {
            it.options?.forEach { option ->
                option.isSelected = false
            }
            it.userValue = null
        }
    }
}
