/*
 * Drives the basket's checkout button through the app's screens and checks where it leads for each
 * case. Each test first sets the server's store state, then builds a basket with `basketWith`,
 * taps checkout, and waits on the navigation destination or a message. Guests and users without an
 * e-mail are sent to a login screen chosen by the store mode. A closed store keeps the shopper on
 * the basket. A cart that no longer matches stock raises a dialog, and confirming it refreshes the
 * cart.
 */
package com.elnevik.storefrontapp.basket

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.ui.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The basket's checkout button lets a logged-in user with a sound cart through, and gates the rest. */
class StartCheckoutTest : ShopTestBase() {

    /**
     * Taps the basket's checkout button directly; callers must wait afterwards because navigation
     * and dialogs appear asynchronously.
     */
    private fun checkout(activity: AppActivity) = activity.findViewById<View>(R.id.checkoutBtn).performClick()

    /**
     * The cart is filled before any login and the basket is opened last, so the basket screen
     * loads with its final cart and user; the default e-mail can be overridden with null to model
     * a profile without one.
     */
    private fun basketWith(productId: Int, quantity: Int, loggedIn: Boolean, email: String? = "sam@example.com"): AppActivity {
        val activity = start()
        addToCart(productId, quantity)
        if (loggedIn) logIn(email = email)
        openBasket(activity)
        // An empty total means the basket has not loaded its cart yet, and tapping checkout before
        // that would test a half-built screen.
        waitUntil { activity.findViewById<TextView>(R.id.totalPriceTxt).text.isNotEmpty() }
        return activity
    }

    @Test
    fun loggedInUserGoesToCheckout() {
        val activity = basketWith(2, 1, loggedIn = true)
        checkout(activity)
        waitUntil { currentDestination(activity) == R.id.checkoutFragment }
    }

    @Test
    fun closedStoreAndGuestsAreStopped() {
        val activity = basketWith(2, 1, loggedIn = false)
        // The store is closed only after the basket has loaded, so the refusal must come from the
        // checkout button's own check.
        server.setAcceptingOrders(false)
        checkout(activity)
        waitForText(activity, activity.getString(R.string.store_unavailable))
        // The refusal must leave navigation untouched: the shopper stays on the basket.
        assertEquals(R.id.basketFragment, currentDestination(activity))

        // Reopening the store on the same activity shows that the same guest now passes the store
        // check and reaches the login gate.
        server.setAcceptingOrders(true)
        checkout(activity) // STANDARD store: e-mail login, with the guest option
        waitUntil { currentDestination(activity) == R.id.loginByEmailFragment }
    }

    @Test
    fun standardStoreAsksForEmailWhenTheProfileHasNone() {
        val activity = basketWith(2, 1, loggedIn = true, email = null)
        checkout(activity)
        waitUntil { currentDestination(activity) == R.id.loginByEmailFragment }
    }

    @Test
    fun flatStoreSendsGuestsToPhoneLogin() {
        server.setStoreMode("FLAT")
        val activity = basketWith(2, 1, loggedIn = false)
        checkout(activity)
        waitUntil { currentDestination(activity) == R.id.loginByPhoneNumberFragment }
    }

    @Test
    fun cartIssuesAskToRefreshTheCart() {
        // Three units are requested here, and the stock is then cut to one so the cart no longer
        // fits it.
        val activity = basketWith(10, 3, loggedIn = true) // Kunafa, 3.50, five in stock
        server.setStock(10, 1)
        checkout(activity)
        // The basket screen is the first child of the navigation host, and its child fragment
        // manager holds the dialog.
        val basket = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()
        var dialog: DialogFragment? = null
        // The dialog is looked up by tag on every pass, because it only exists once the checkout
        // call has failed.
        waitUntil {
            dialog = basket.childFragmentManager.findFragmentByTag("GenericDialogFragment") as DialogFragment?
            dialog?.view?.isShown == true
        }
        assertTrue(visibleTexts(dialog!!.requireView()).contains(activity.getString(R.string.refresh_cart_message)))
        assertEquals(R.id.basketFragment, currentDestination(activity))

        // OK is found by its visible text rather than an id, and the first match is clicked.
        ArrayList<View>().also { dialog!!.requireView().findViewsWithText(it, activity.getString(R.string.ok), View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
        // The refreshed total equals one unit's price (3.50 shown as "3.5 JOD"), consistent with
        // the quantity being cut to the stock of one.
        waitUntil { activity.findViewById<TextView>(R.id.totalPriceTxt).text.toString() == "3.5 JOD" }
        // The refresh request carries item ids in its JSON body.
        assertTrue(server.lastRequest("apis/v2/carts/refresh_cart/")!!.body.contains("\"id\":"))
    }
}
