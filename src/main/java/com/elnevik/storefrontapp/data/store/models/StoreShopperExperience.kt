/*
 * Models a store's shopper-experience settings as nullable, null-defaulted JSON objects: which
 * checkout fields are mandatory and which sections are enabled, each mapped from a snake_case key
 * by the adapters that read it.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreShopperExperience(
    @Json(name = "mandatory_fields")
    val mandatoryFields: MandatoryFields? = null,

    @Json(name = "enabled_sections")
    val enabledSections: EnabledSections? = null,
) {
    @JsonClass(generateAdapter = true)
    data class MandatoryFields(
        @Json(name = "email")
        val email: Boolean? = null,

        @Json(name = "postcode")
        val postcode: Boolean? = null,
    )

    @JsonClass(generateAdapter = true)
    data class EnabledSections(
        @Json(name = "guest_checkout")
        val guestCheckout: Boolean? = null,
    )
}
