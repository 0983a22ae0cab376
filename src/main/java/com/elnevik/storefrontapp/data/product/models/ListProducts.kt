/*
 * Page model with two aliases: products and nextPage return data and marker unchanged, so both
 * names read the same parsed fields.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of products. marker is the cursor for the next page and is null on the last page.
 */
@JsonClass(generateAdapter = true)
data class ListProducts(
    @Json(name = "data") val data: List<Product>?,
    @Json(name = "marker") val marker: Int?
) {
    val products: List<Product>?
        get() = data

    val nextPage: Int?
        get() = marker
}
