/*
 * Tests the orders history list and what its rows lead to. historyOf logs in, creates one order
 * per given state, oldest first, and opens the list. Rows show newest first, so index 0 is the
 * last order added. Reorder requests and basket counts are read back from the server log and from
 * the basket badge.
 */
package com.elnevik.storefrontapp.orders

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Orders history, reorder, order details, and copying an order number. */
class OrdersHistoryTest : OrdersTestBase() {

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Every order holds the same two lines; an order starts as PLACED and moves to the given state
     * only when that differs.
     */
    private fun historyOf(vararg states: String) {
        activity = start()
        logIn(phone)
        states.forEachIndexed { i, state ->
            val id = server.addOrder(phone, "store_pickup", 30, 2, 2, 6, 1) // Tea x2, Lemonade x1
            if (state != "PLACED") server.setOrderState(id, state)
        }
        // The first page holds at most 10 orders, so that is the most openOrders is told to
        // expect.
        openOrders(minOf(states.size, 10))
    }

    @Test
    fun historyShowsStatusDateNumberItemsAndPagesByMarker() {
        // Eleven orders: eight PLACED, then cancelled, delivered and accepted as orders 9, 10 and
        // 11.
        historyOf(*Array(8) { "PLACED" }, "CANCELLED", "DELIVERED", "ACCEPTED") // newest first: 11 accepted, 10 delivered, 9 cancelled
        assertEquals("page_size=10", server.lastRequest("apis/v2/orders/list_orders/")!!.query)
        val expected = listOf(Triple("In progress", R.color.colorInProgressOrderStatus, false),
            Triple("Completed", R.color.colorCompletedOrderStatus, true), Triple("Canceled", R.color.colorCancelledOrderStatus, true),
            Triple("Pending", R.color.colorPendingOrderStatus, false))
        // Rows 0 to 3 are orders 11, 10, 9 and 8, hence Order #${11 - i}; only completed and
        // cancelled rows offer reorder.
        expected.forEachIndexed { i, (status, color, reorder) ->
            val row = row(i)
            assertEquals(status, text(row, R.id.orderStatusTxt))
            assertEquals(activity.getColor(color), row.findViewById<TextView>(R.id.orderStatusTxt).currentTextColor)
            assertEquals(reorder, row.findViewById<View>(R.id.btnReorder).isShown)
            assertEquals("Order #${11 - i}", text(row, R.id.orderIdTxt))
            assertEquals("Tea (2),Lemonade (1)", text(row, R.id.orderDescTxt))
            // Only the shape is checked (two-digit day, short month name, year, then
            // hours:minutes), since the value depends on when the order was made.
            assertTrue(text(row, R.id.orderDateTxt).matches(Regex("\\d\\d [A-Z][a-z]{2} \\d{4}, \\d\\d:\\d\\d")))
        }

        list().scrollBy(0, 100_000) // to the end of the first page: the next one is asked for
        // The second page adds order 1, giving 11 rows.
        waitUntil { list().adapter!!.itemCount == 11 && orders() == 11 }
        // marker=10 asks for the orders after the first ten.
        assertEquals("page_size=10&marker=10", server.lastRequest("apis/v2/orders/list_orders/")!!.query)
    }

    @Test
    fun noOrdersShowsTheEmptyState() {
        historyOf()
        waitUntil { screen().requireView().findViewById<View>(R.id.boxImage).isShown }
        // With no orders the list is empty and the box image shows instead.
        assertEquals(0, list().adapter!!.itemCount)
    }

    @Test
    fun reorderMergesIntoOrReplacesTheBasket() {
        historyOf("DELIVERED")
        // The basket starts with one Kunafa, so merging gives 1 + 2 + 1 = 4 items and replacing
        // gives 2 + 1 = 3.
        val cartId = addToCart(10, 1) // Kunafa
        click(row(0).findViewById(R.id.btnReorder))
        answerDialog(R.string.reorder_keep_basket_items)
        waitUntil { badge()?.number == 4 }
        val merge = server.lastRequest("apis/v2/orders/reorder/")!!.body
        // order_id is 1 because this is the only order; cart_id ties the reorder to the basket
        // created above.
        assertTrue(merge, merge.contains("\"order_id\":1") && merge.contains("\"cart_id\":\"$cartId\"") && merge.contains("\"clear_existing_items\":false"))

        click(row(0).findViewById(R.id.btnReorder))
        answerDialog(R.string.reorder_replace_basket_items)
        waitUntil { badge()?.number == 3 }
        assertTrue(server.lastRequest("apis/v2/orders/reorder/")!!.body.contains("\"clear_existing_items\":true"))
        openBasket(activity)
        waitUntil { visibleTexts(screen().requireView()).containsAll(listOf("Tea", "Lemonade")) }
        // Replacing the basket removed the Kunafa.
        assertTrue(!visibleTexts(screen().requireView()).contains("Kunafa"))
    }

    @Test
    fun rowOpensTheOrderDetailsWhichReordersAllItems() {
        historyOf("CANCELLED")
        click(row(0))
        waitUntil { currentDestination(activity) == R.id.orderDetailsFragment && find<RecyclerView>(R.id.recyclerView).childCount == 2 }
        val texts = visibleTexts(screen().requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Tea", "Lemonade", "5.25 JOD")))
        click(find(R.id.reorderAllItemsBtn)) // an empty basket is filled without asking
        waitUntil { badge()?.number == 3 }
        assertTrue(server.lastRequest("apis/v2/orders/reorder/")!!.body.contains("\"order_id\":1"))
    }

    @Test
    fun copyIconPutsTheOrderNumberOnTheClipboard() {
        historyOf("PLACED", "PLACED")
        // Row 1 is the older of the two orders, order 1.
        click(row(1).findViewById(R.id.copyImg))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A notice confirms the copy.
        waitForText(activity, activity.getString(R.string.order_number_copied))
    }
}
