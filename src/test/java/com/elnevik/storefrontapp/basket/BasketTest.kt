/*
 * Tests the basket screen, opened from the bottom bar, against carts built by addToCart. It checks
 * the rows, offer prices and total of a stored cart, and the empty panel when there is no cart. It
 * also checks that the plus and minus buttons change the quantity, the total and the bar's badge
 * until the last item leaves.
 */
package com.elnevik.storefrontapp.basket

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elnevik.storefrontapp.ui.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Basket view and quantity changes, from the bottom bar's basket. */
class BasketTest : ShopTestBase() {

    private fun rows(activity: AppActivity): RecyclerView = activity.findViewById(R.id.cartRc)

    private fun emptyPanel(activity: AppActivity): View = activity.findViewById(R.id.layoutEmptyBasket)

    @Test
    fun basketShowsTheStoredCart() {
        val activity = start()
        addToCart(3, 2) // Hot chocolate, 3.00 on offer at 2.40
        val cartId = addToCart(2, 1) // Tea, 1.50
        openBasket(activity)
        waitUntil { rows(activity).childCount == 2 }

        // Both adds share one cart, so the id returned by the second add is the cart the basket
        // fetches.
        assertEquals("id=$cartId", server.lastRequest("apis/v2/carts/get_cart/")!!.query)
        val first = rows(activity).getChildAt(0)
        val texts = visibleTexts(first)
        assertTrue(texts.toString(), texts.containsAll(listOf("Hot chocolate", "2.40JOD", "3.00JOD", "2")))
        val oldPrice = first.findViewById<TextView>(R.id.priceTxt)
        // The original price is struck through when an offer price applies.
        assertTrue(oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertTrue(visibleTexts(rows(activity).getChildAt(1)).containsAll(listOf("Tea", "1.50JOD", "1")))
        // The total adds the rows: 2 × 2.40 + 1 × 1.50 = 6.30, shown as 6.3 JOD.
        assertEquals("6.3 JOD", activity.findViewById<TextView>(R.id.totalPriceTxt).text.toString())
        assertTrue(!emptyPanel(activity).isShown)
    }

    @Test
    fun basketWithoutCartShowsTheEmptyPanel() {
        val activity = start()
        openBasket(activity)
        waitUntil { emptyPanel(activity).isShown }
        // No cart was ever made, so the basket shows the panel without calling get_cart.
        assertNull(server.lastRequest("apis/v2/carts/get_cart/"))
        // The panel covers the checkout button and takes its taps.
        assertTrue(emptyPanel(activity).isClickable && emptyPanel(activity).z > activity.findViewById<View>(R.id.checkoutBtn).z)
    }

    @Test
    fun plusAndMinusChangeTheQuantityUntilTheItemLeaves() {
        val activity = start()
        val cartId = addToCart(2, 1) // Tea, 1.50
        openBasket(activity)
        // The row is tapped once the list has settled (no row is still animating in or out).
        waitUntil { rows(activity).childCount == 1 && !rows(activity).isAnimating && activity.findViewById<TextView>(R.id.totalPriceTxt).text.toString() == "1.5 JOD" }
        val badge = { activity.findViewById<BottomNavigationView>(R.id.viewBottomNavigation).getBadge(R.id.basketFragment) }

        rows(activity).getChildAt(0).findViewById<View>(R.id.btnPlus).performClick()
        // A second tea doubles the total from 1.5 to 3.0 JOD. The request sends the change of 1,
        // not the new count; minus sends -1.
        waitUntil { activity.findViewById<TextView>(R.id.totalPriceTxt).text.toString() == "3.0 JOD" }
        val body = server.lastRequest("apis/v2/carts/add_quantity/")!!.body
        assertTrue(body, body.contains("\"cart_id\":\"$cartId\"") && body.contains("\"quantity\":1"))
        waitUntil { rows(activity).getChildAt(0)?.let { visibleTexts(it).contains("2") } == true }
        // The badge counts the two teas now in the cart.
        assertEquals(2, badge()!!.number)

        rows(activity).getChildAt(0).findViewById<View>(R.id.btnMinus).performClick()
        waitUntil { activity.findViewById<TextView>(R.id.totalPriceTxt).text.toString() == "1.5 JOD" }
        assertTrue(server.lastRequest("apis/v2/carts/add_quantity/")!!.body.contains("\"quantity\":-1"))
        // A second minus takes the quantity from 1 to 0, which removes the row and leaves the
        // empty panel.
        rows(activity).getChildAt(0).findViewById<View>(R.id.btnMinus).performClick()
        waitUntil { emptyPanel(activity).isShown }
        waitUntil { rows(activity).childCount == 0 }
        // With no items, the badge is either absent or hidden.
        assertTrue(badge()?.isVisible != true)
    }
}
