/*
 * Opens one product and checks both the request and the page. get_product must be asked with the
 * product's id as its query, and the page must show the name, the quantity 1, the price and an old
 * price. The quantity buttons are then pressed up twice and down once, going 1 to 3 to 2, before
 * the data binding's cart-icon flag is read.
 */
package com.elnevik.storefrontapp.product

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.ProductDetailsBinding
import com.elnevik.storefrontapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A product's page is fetched by its id and shows name, price and old price, quantity and add-to-cart. */
class ProductDetailsTest : ProductTestBase() {

    @Test
    fun detailsShowTheFetchedProduct() {
        val a = openProduct("Hot chocolate")
        assertEquals("product_id=3", server.lastRequest("apis/products/get_product/")!!.query)
        val page = a.findViewById<View>(R.id.nestedScrollView)
        val texts = visibleTexts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("Hot chocolate", "1")))
        // A substring match, so text around the price, such as a currency, doesn't matter.
        assertTrue(texts.toString(), texts.any { "2.40" in it } && texts.any { "3.00" in it })
        assertTrue(a.findViewById<View>(R.id.btnAddToCart).isShown)

        click(a, R.id.btnAddQuantity)
        click(a, R.id.btnAddQuantity)
        click(a, R.id.btnRemoveQuantity)
        waitUntil { "2" in visibleTexts(a.findViewById(R.id.layoutQuantity)) }

        // The cart icon is shown in a STANDARD store (the stand-in's default mode).
        val binding = DataBindingUtil.getBinding<ProductDetailsBinding>(currentFragment(a).requireView())!!
        // The flag stays null until the fragment sets it, hence the wait before comparing.
        waitUntil { binding.mShowStandardCartIcon != null }
        assertEquals(true, binding.mShowStandardCartIcon)
    }
}
