/*
 * Tests the home's floating order button and the tracking screen it opens, using a clock the test
 * moves on and the orders server. homeWithOrder logs in, creates an order and returns to the home,
 * so that a fresh get_last_order request fills the button. The tests then change the order's state
 * on the server and call pollUntil, which moves the clock on until the app's next poll shows the
 * change. shows() ties a state to its title and its progress value.
 */
package com.elnevik.storefrontapp.orders

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.elnevik.storefrontapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home's floating button follows the last order (polled each minute) and opens its tracking screen. */
class OrderTrackingTest : OrdersTestBase() {

    private fun text(id: Int) = find<TextView>(id).text.toString()

    private fun floating() = find<View>(R.id.layoutFloatingOrderTracking)

    /**
     * The tracking screen matches only when the destination, the title and the progress bar all
     * agree.
     */
    private fun shows(title: String, progress: Int) =
        currentDestination(activity) == R.id.orderTrackingFragment && text(R.id.orderStateTxt) == title && find<ProgressBar>(R.id.progressSplash).progress == progress

    /** A user logs in, has an order in [state] and comes back to the home: it polls the order and shows the floating button. */
    private fun homeWithOrder(method: String, dueInMinutes: Long, state: String): Int {
        activity = start()
        logIn(phone)
        // dueInMinutes counts from now; the late case below passes a negative value.
        val id = server.addOrder(phone, method, dueInMinutes, 2, 1)
        server.setOrderState(id, state)
        // Leaving the home and coming back makes it ask for the last order again, now that the
        // order exists.
        activity.findViewById<View>(R.id.userProfileFragment).performClick()
        waitUntil { currentDestination(activity) == R.id.userProfileFragment }
        // Kept so the wait can tell a new request from the one made before the order existed; !==
        // compares instances.
        val before = server.lastRequest("apis/v2/orders/get_last_order/")
        activity.findViewById<View>(R.id.homeCollectionsStandardFragment).performClick()
        // The home's own request has been answered once the button shows.
        waitUntil { server.lastRequest("apis/v2/orders/get_last_order/") !== before && currentDestination(activity) == R.id.homeCollectionsStandardFragment && floating().isShown }
        return id
    }

    /** Minutes pass, each a poll of the screens open (once their last answer is in), until [condition] holds. */
    private fun pollUntil(condition: () -> Boolean) = waitUntil { condition() || run { advanceClock(61); false } }

    @Test
    fun floatingButtonFollowsTheLastOrderAndOpensItsTracking() {
        val first = homeWithOrder("store_pickup", 30, "ACCEPTED")
        // The request carries the logged-in user's bearer token.
        assertTrue(server.lastRequest("apis/v2/orders/get_last_order/")!!.header("Authorization").startsWith("Bearer "))
        server.setOrderState(first, "DELIVERED")
        // A wait on true returns at once, so the button is checked before any poll has run.
        waitUntil { true }
        assertTrue(floating().isShown) // until the next poll
        pollUntil { !floating().isShown }

        // 24 * 60 + 2 * 60 + 6 = 1566 minutes, that is 1 day, 2 hours and 6 minutes ahead.
        val id = server.addOrder(phone, "store_delivery", 24 * 60 + 2 * 60 + 6, 2, 1) // a new order shows the button again
        server.setOrderState(id, "ACCEPTED")
        pollUntil { floating().isShown }
        click(floating())
        // ACCEPTED maps to "In progress" at progress 50.
        waitUntil { shows("In progress", 50) }
        assertEquals("Your order is being prepared.", text(R.id.orderMessageTxt))
        assertEquals("Your order will arrive in", text(R.id.orderTimingTxt))
        // The polls have moved the clock on since the order was added, so 4 or 5 of the 6 minutes
        // remain.
        assertTrue(text(R.id.orderTimingInMinTxt), text(R.id.orderTimingInMinTxt).matches(Regex("1 days, 2 hours, [45] minutes")))
        assertFalse(find<View>(R.id.orderSorryMessage).isShown)

        click(find(R.id.backToMainBtn))
        waitUntil { currentDestination(activity) == R.id.homeCollectionsStandardFragment && floating().isShown }
        server.setOrderState(id, "CANCELLED")
        // A cancelled order hides the button just as a delivered one does.
        pollUntil { !floating().isShown }
    }

    /** The tracking screen's texts and progress per delivery method and state (polled each minute), and a late delivery. */
    @Test
    fun trackingFollowsTheMethodAndStateAndApologisesWhenLate() {
        // The in_store order from homeWithOrder is reused for the first round; each other method
        // gets a new order due in 90 minutes.
        var id = homeWithOrder("in_store", 90, "PLACED")
        click(floating())
        // Titles per state in the order PLACED, ACCEPTED, SHIPPED, DELIVERED; store_visit shows an
        // empty title once delivered.
        val titles = mapOf(
            "in_store" to listOf("Thank you!", "In progress", "Your order is ready", "We hope you enjoyed the experience"),
            "store_visit" to listOf("Thank you!", "Preparations in progress", "Waiting for your visit", ""),
            "store_pickup" to listOf("Thank you!", "In progress", "Ready for pickup", "Thank you for picking up your order"),
            "store_delivery" to listOf("Thank you!", "In progress", "On the way", "Your order is here"))
        val hints = mapOf("in_store" to "", "store_visit" to "Your visit is scheduled at",
            "store_pickup" to "Your order will be ready in", "store_delivery" to "Your order will arrive in")
        titles.forEach { (method, expected) ->
            if (method != "in_store") id = server.addOrder(phone, method, 90, 2, 1)
            listOf("PLACED", "ACCEPTED", "SHIPPED", "DELIVERED").forEachIndexed { i, state ->
                server.setOrderState(id, state)
                // Progress grows by 25 per step: PLACED 25, ACCEPTED 50, SHIPPED 75, DELIVERED
                // 100.
                pollUntil { shows(expected[i], 25 * (i + 1)) }
                // The timing hint is checked only at ACCEPTED; in_store has no hint, so its text
                // is empty.
                if (state == "ACCEPTED") assertEquals(method, hints[method], text(R.id.orderTimingTxt))
            }
        }

        // Due five minutes ago, so the order is already late when it is accepted.
        val late = server.addOrder(phone, "store_delivery", -5, 2, 1)
        server.setOrderState(late, "ACCEPTED")
        pollUntil { shows("In progress", 50) && find<View>(R.id.orderSorryMessage).isShown }
        assertEquals("Sorry for the delay, your order will be with you soon.", text(R.id.orderSorryMessage))
        // While the order is accepted and late, the apology takes the place of the timing hint.
        assertFalse(find<View>(R.id.orderTimingTxt).isShown)
        server.setOrderState(late, "SHIPPED")
        pollUntil { shows("On the way", 75) }
        // Once the order is shipped, the timing line carries the apology instead and the separate
        // message hides.
        assertEquals("Sorry for the delay, your order will arrive soon.", text(R.id.orderTimingTxt))
        assertFalse(find<View>(R.id.orderSorryMessage).isShown)
    }
}
