/*
 * Declares the nullable data shapes that a shipping rate JSON object decodes into, with Price and
 * Duration nested as objects of their own. Every field may be null, so a missing or null key still
 * yields an instance.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingRateResponse(
    @Json(name = "description")
    val description: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "kind")
    val kind: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "price")
    val price: Price?,
    @Json(name = "provider")
    val provider: String?,
    @Json(name = "duration")
    val duration: Duration?,
    @Json(name = "restrictions")
    val restrictions: List<Map<String, Any>>?
) {
    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "amount")
        val amount: Float?,
        @Json(name = "currency")
        val currency: String?
    )

    /**
     * Duration holds a number and its unit as separate fields, with no conversion between units.
     */
    @JsonClass(generateAdapter = true)
    data class Duration(
        @Json(name = "value")
        val value: Float?,
        @Json(name = "unit")
        val unit: String?
    )
}
