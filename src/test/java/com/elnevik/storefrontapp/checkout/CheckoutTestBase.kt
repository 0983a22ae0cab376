/*
 * Drives the checkout screen for the tests that extend it. openCheckout sets up the store and the
 * account, walks through the basket to the CheckoutFragment, and stores activity and checkout.
 * Every other helper reads those fields, so each test has to call openCheckout first. Helpers
 * locate child fragments by container id or tag, act on a view, then call waitUntil { true }. That
 * idles the main looper for one 20 ms step so posted work runs before the next assertion. settle
 * moves the clock past the checkout's debounce so input changes turn into a quote.
 */
package com.elnevik.storefrontapp.checkout

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.checkout.deliverymethod.SelectDateFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.basket.ShopTestBase
import com.elnevik.storefrontapp.data.product.models.CustomFieldUiType
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.checkout.CheckoutFragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The way into the checkout (FLAT store): a tea in the cart and a user who logged in by phone before (no name
 * yet), then the basket's checkout button.
 */
abstract class CheckoutTestBase : ShopTestBase() {
    /**
     * Both fields are set only by openCheckout; reading them earlier throws.
     */
    protected lateinit var activity: AppActivity
    protected lateinit var checkout: CheckoutFragment

    protected fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The primary navigation fragment of the nav host's child manager is the current destination's
     * fragment; the !! throws if there is none.
     */
    protected fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Throws if the fragment has no view or the view lacks the id, so a missing view fails at
     * once.
     */
    protected fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    /**
     * Child forms of the checkout are found by their container id.
     */
    protected fun child(containerId: Int): Fragment = checkout.childFragmentManager.findFragmentById(containerId)!!

    protected fun type(view: EditText, text: String) {
        view.setText(text)
        // The condition holds immediately, so this runs exactly one idle step for the text
        // watchers' posted work.
        waitUntil { true }
    }

    protected fun click(view: View) {
        view.performClick()
        waitUntil { true }
    }

    /** Clicks the row of [list] that shows [text]. */
    protected fun clickRow(list: RecyclerView, text: String) {
        // Only children currently laid out are searched, so the row must be on screen; the wait
        // covers rows that are still binding.
        waitUntil { (0 until list.childCount).any { visibleTexts(list.getChildAt(it)).contains(text) } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains(text) }
        click(row)
    }

    protected fun openCheckout(storeMode: String = "FLAT", email: String? = null): CheckoutFragment {
        server.setStoreMode(storeMode)
        // Copies every CustomFieldUiType name-to-value pair into the server's enums, so custom
        // fields come back as the app's own strings.
        CustomFieldUiType.values().forEach { server.enums[it.name] = it.value }
        activity = start()
        // Product 2, quantity 1.
        addToCart(2, 1)
        logIn("+962790000001", email = email)
        openBasket(activity)
        // A shown total means the basket has loaded its cart before checkout is pressed.
        waitUntil { activity.findViewById<TextView>(R.id.totalPriceTxt).text.isNotEmpty() }
        click(screen().find(R.id.checkoutBtn))
        waitUntil { screen() is CheckoutFragment && screen().view != null }
        checkout = screen() as CheckoutFragment
        return checkout
    }

    /** The contact form filled with a full name (the phone-login profile has only the phone). */
    protected fun enterName(name: String = "Sara Haddad") {
        val contact = child(R.id.fragment_contact_details_container)
        waitUntil { contact.find<EditText>(R.id.edtPhoneNumber).text.isNotEmpty() }
        type(contact.find(R.id.edtFullName), name)
    }

    protected fun chooseDelivery(titleRes: Int) {
        val methods = child(R.id.fragment_delivery_method_container)
        // The list opens while the methods load and closes when they are in (DeliveryMethodFragment.notifyListener).
        waitUntil { (methods.find<RecyclerView>(R.id.recyclerOptions).adapter?.itemCount ?: 0) > 0 }
        // One more loop step lets the list close after loading, so the visibility check below sees
        // its settled state.
        waitUntil { true }
        // Taps the title only while the list is hidden; tapping it while open would close it
        // again.
        if (!methods.find<View>(R.id.recyclerOptions).isShown) click(methods.find(R.id.layoutTitle))
        clickRow(methods.find(R.id.recyclerOptions), activity.getString(titleRes))
    }

    protected fun choosePayment(titleRes: Int) {
        val options = child(R.id.fragment_payment_method_container).find<android.view.ViewGroup>(R.id.layoutOptions)
        val title = activity.getString(titleRes)
        waitUntil { visibleTexts(options).contains(title) }
        val row = (0 until options.childCount).map { options.getChildAt(it) }.first { visibleTexts(it).contains(title) }
        // The option is chosen through its radio button, not through the row.
        click(row.findViewById(R.id.radio))
    }

    /** Name, the given delivery method and cash on delivery: the summary is quoted (draft order created). */
    protected fun readyCheckout(deliveryRes: Int = R.string.orders_delivery_store_pickup) {
        enterName()
        chooseDelivery(deliveryRes)
        choosePayment(R.string.payment_method_cash_on_delivery)
        settle()
    }

    /** Lets the checkout's one-second debounce of input changes run out. */
    protected fun settle() {
        // Advances the main clock by 1,100 ms, past the one-second debounce with 100 ms to spare;
        // the following step runs whatever became due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        waitUntil { true }
    }

    /** Taps [title] in the line of the store's terms under the summary: its static page opens. */
    protected fun openStaticPage(title: String) {
        val terms = checkout.find<TextView>(R.id.txtStaticPages)
        waitUntil { terms.isShown && terms.text.contains(title) }
        val text = terms.text as Spanned
        // Picks the span whose covered text equals the title exactly and calls its onClick with
        // the TextView directly.
        text.getSpans(0, text.length, ClickableSpan::class.java).first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == title }.onClick(terms)
        waitUntil { currentDestination(activity) == R.id.staticPageFragment }
    }

    protected fun summaryTexts() = visibleTexts(checkout.find(R.id.paymentSummaryLayout))

    protected fun deliveryChild(tag: String) =
        child(R.id.fragment_delivery_method_container).childFragmentManager.findFragmentByTag(tag)

    /** Country and city from the pickers of the address form, then line 1: the address goes to the checkout. */
    protected fun fillAddress() {
        val address = deliveryChild("DeliveryAddressFragment")!!
        // The option dialogs are hosted by the delivery container's child manager, not the address
        // form's.
        val dialogs = child(R.id.fragment_delivery_method_container).childFragmentManager
        click(address.find(R.id.edtCountry))
        waitUntil { dialogs.findFragmentByTag("OptionDialogFragment")?.view != null }
        clickRow((dialogs.findFragmentByTag("OptionDialogFragment") as DialogFragment).find(R.id.recycler), "Jordan")
        click(address.find(R.id.edtCity))
        // Waiting for a listed city means the city list for the chosen country has loaded, not the
        // country list still showing.
        waitUntil { (dialogs.findFragmentByTag("OptionDialogFragment") as DialogFragment?)?.view?.let { visibleTexts(it).contains("Amman") } == true }
        clickRow((dialogs.findFragmentByTag("OptionDialogFragment") as DialogFragment).find(R.id.recycler), "Amman")
        type(address.find(R.id.edtAddressLine1), "Rainbow Street 12")
        settle()
    }

    /**
     * Depth-first search; returns null when no EditText is found.
     */
    protected fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }

    /** [day] (UTC midnight, default today) in the date picker, then [hour]:[minute] in the time dialog that follows. */
    protected fun pickDateTime(date: SelectDateFragment, hour: Int, minute: Int, day: Long = MaterialDatePicker.todayInUtcMilliseconds()) {
        click(date.find(R.id.editText))
        // The last MaterialDatePicker in the list is the one this click opened.
        val picker = date.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
        waitUntil { picker.view != null }
        // The picker may hold several month grids; the grid wanted is the one whose adapter has an
        // item equal to the day's milliseconds.
        fun grid() = gridsUnder(picker.requireView()).firstOrNull { g -> (0 until g.adapter.count).any { g.adapter.getItem(it) == day } }
        // Moves at most one month toward the day, so the day must lie in the shown month or the
        // next or previous one.
        if (grid() == null) click(picker.requireView().findViewById(id(if (day < MaterialDatePicker.todayInUtcMilliseconds()) "month_navigation_previous" else "month_navigation_next")))
        val grid = grid()!!
        val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == day }
        // getChildAt needs the index among the visible children, hence the position minus
        // firstVisiblePosition.
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
        click(picker.requireView().findViewById(id("confirm_button")))
        // The time dialog is whichever dialog Robolectric recorded last, opened by the confirm
        // click.
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(hour, minute)
        click(time.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /**
     * Material's picker view ids are resolved by name at run time through the app's resources.
     */
    private fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    /**
     * Collects every GridView under the view, depth-first.
     */
    protected fun gridsUnder(view: View): List<GridView> = when (view) {
        is GridView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { gridsUnder(view.getChildAt(it)) }
        else -> emptyList()
    }

}
