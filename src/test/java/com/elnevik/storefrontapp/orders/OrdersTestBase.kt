/*
 * Helpers for tests that drive the order-history screens of a running AppActivity. screen()
 * resolves the fragment currently shown by the navigation host, and find, list, row and
 * answerDialog all look their views up through it, so they act on whatever destination is on top.
 * A subclass must assign activity before any helper runs, since every lookup starts from it.
 * openOrders walks from the profile tab to the history list, and click and advanceClock move the
 * main looper on so that posted and delayed work runs before the next check.
 */
package com.elnevik.storefrontapp.orders

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseListAdapter
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.basket.ShopTestBase
import com.elnevik.storefrontapp.ui.AppActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** A returning user (phone login) with orders the server holds, and the ways to the order screens. */
abstract class OrdersTestBase : ShopTestBase() {
    protected val phone = "+962791234567"
    protected lateinit var activity: AppActivity

    /**
     * The primary navigation fragment of the host's child manager is the destination on top; the
     * !! throws if none is set yet, so call this only after a screen has been shown.
     */
    protected fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    protected fun <T : View> find(id: Int): T {
        // Right after a navigation the fragment may not have inflated its view yet, so the lookup
        // waits; the view is then found again rather than kept from the condition.
        waitUntil { screen().view?.findViewById<View>(id) != null }
        return screen().requireView().findViewById(id)
    }

    protected fun click(view: View) {
        view.performClick()
        // The condition holds at once; the call is there only for the waiting step, so work posted
        // by the click runs before the caller looks again.
        waitUntil { true }
    }

    /** Profile tab, then "My orders": the history screen once its list holds [rows] orders and no loader row. */
    protected fun openOrders(rows: Int) {
        activity.findViewById<View>(R.id.userProfileFragment).performClick()
        // The destination can switch before the profile screen's view is laid out, so the My
        // orders entry must also be shown before it is clicked.
        waitUntil { currentDestination(activity) == R.id.userProfileFragment && screen().view?.findViewById<View>(R.id.myOrders)?.isShown == true }
        click(find(R.id.myOrders))
        // itemCount and getItems().size must both equal rows, which rules out a loader row in the
        // adapter; a non-empty list must also have a laid-out child. For example, rows = 3 with a
        // loader gives 4 and 3, so the wait goes on; rows = 0 skips the child check because an
        // empty list lays out nothing.
        waitUntil { currentDestination(activity) == R.id.ordersHistoryFragment && list().adapter?.itemCount == rows && orders() == rows && (rows == 0 || list().childCount > 0) }
    }

    protected fun list(): RecyclerView = find(R.id.recyclerView)

    /** The orders the history list holds: its item count less the loader row shown while a page loads. */
    protected fun orders(): Int = (list().adapter as BaseListAdapter<*, *>).getItems().size

    /** The row of the history list at [position], scrolled into view. */
    protected fun row(position: Int): View {
        // One lookup of the list: find() runs the looper, which may lay the rows out again.
        val list = list()
        list.scrollToPosition(position)
        // scrollToPosition only requests a layout, and the holder exists after a layout pass; a
        // position past the adapter's end never gets one.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * getBadge gives null while no badge has been created for the basket item.
     */
    protected fun badge() = activity.findViewById<BottomNavigationView>(R.id.viewBottomNavigation).getBadge(R.id.basketFragment)

    /** Clicks the button of the shown dialog whose text is [textRes]. */
    protected fun answerDialog(textRes: Int) {
        var dialog: DialogFragment? = null
        waitUntil {
            // The last DialogFragment in the current screen's child manager, the one added most
            // recently; dialogs shown through another manager are not found.
            dialog = screen().childFragmentManager.fragments.lastOrNull { it is DialogFragment } as DialogFragment?
            dialog?.view?.isShown == true
        }
        // findViewsWithText matches a case-insensitive substring, and single() throws unless
        // exactly one view matches, so the label must not also be part of another view's text.
        val buttons = ArrayList<View>().also { dialog!!.requireView().findViewsWithText(it, activity.getString(textRes), View.FIND_VIEWS_WITH_TEXT) }
        click(buttons.single())
    }

    /**
     * Idles the main looper with its clock moved forward, so delayed posts due within that time
     * run; for example 30 runs a task posted with a 30 000 ms delay.
     */
    protected fun advanceClock(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
