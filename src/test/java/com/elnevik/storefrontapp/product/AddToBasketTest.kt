/*
 * Adds products from their details page and inspects what the server received. body() parses the
 * JSON, so numbers arrive as Double, 2.0 for both product id and quantity. The first add must come
 * with an initialize_cart request, and the second must reuse the first's cart_id. The badge number
 * follows the cart's total quantity, 2 and then 4.
 */
package com.elnevik.storefrontapp.product

import com.elnevik.storefrontapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/**
 * Add-to-cart initialises the store's cart once, sends the product with its quantity, and the
 * bottom bar's basket badge shows the cart's count; a second add goes to the same cart.
 */
class AddToBasketTest : ProductTestBase() {

    @Test
    fun addingPutsTheProductInTheStoresCart() {
        val a = openProduct("Tea")
        // One press takes the quantity from 1, set when the product loads, to 2.
        click(a, R.id.btnAddQuantity)
        click(a, R.id.btnAddToCart)
        waitUntil { server.lastRequest("apis/v2/carts/add_to_cart/") != null }
        assertNotNull(server.lastRequest("apis/v2/carts/initialize_cart/"))
        val first = body("apis/v2/carts/add_to_cart/")
        assertEquals(2.0, first["product_id"])
        assertEquals(2.0, first["quantity"])
        assertEquals(emptyList<Any>(), first["attributes"])
        val badge = { bottomBar(a).getBadge(R.id.basketFragment) }
        waitUntil { badge()?.number == 2 }
        assertEquals(true, badge()!!.isVisible)

        // The kept cart id: the second add goes to the same cart, which now holds both.
        click(a, R.id.btnAddToCart)
        // Two adds of quantity 2 each give a badge of 4.
        waitUntil { badge()?.number == 4 }
        assertEquals(first["cart_id"], body("apis/v2/carts/add_to_cart/")["cart_id"])
    }

    /** More than the stock left: the server's refusal is shown and the basket stays empty. */
    @Test
    fun refusedAddShowsTheServersMessage() {
        val a = openProduct("Kunafa")
        // Five presses from 1 give 6, one more than the stock the server reports, which is why it
        // refuses.
        repeat(5) { click(a, R.id.btnAddQuantity) }
        click(a, R.id.btnAddToCart)
        waitUntil { "Only 5 left in stock." in visibleTexts(a.window.decorView) }
        assertEquals(6.0, body("apis/v2/carts/add_to_cart/")["quantity"])
        // A badge that was never created counts as not visible through the elvis fallback.
        assertEquals(false, bottomBar(a).getBadge(R.id.basketFragment)?.isVisible ?: false)
    }
}
