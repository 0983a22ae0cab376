/*
 * Exercises the side menu reached from the standard home's toolbar and the screens it leads to.
 * openMenu launches the home and waits until both the static-pages list and the parent-collections
 * list are bound. The tests then tap texts or menu rows and check the destination with shows().
 * They read results through the view tree, Robolectric's started-activity queue, data bindings or
 * preferences.
 */
package com.elnevik.storefrontapp.menu

import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ImagePathBindingBase
import app.locale.LocaleHelper
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.AppTestBase
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.home.clickText
import com.elnevik.storefrontapp.home.findText
import com.elnevik.storefrontapp.home.screen
import com.elnevik.storefrontapp.home.shows
import com.elnevik.storefrontapp.ui.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Side menu, language switch, contact us, partners, static pages / about us. */
class SideMenuTest : AppTestBase() {

    private lateinit var activity: AppActivity

    /**
     * Read after each navigation, so it always gives the current screen's view.
     */
    private fun view(): View = activity.screen().requireView()

    /** Opens the side menu from the standard home's toolbar and waits for its lists. */
    private fun openMenu() {
        activity = launch(R.id.homeCollectionsStandardFragment)
        // A quick second tap, when the first has already left the home, opens the menu once.
        view().findViewById<View>(R.id.imgMenu).apply { performClick(); performClick() }
        waitUntil { activity.shows(R.id.sideMenuFragment) }
        // Both lists are filled from the server, so the menu is used only once each shows one of
        // its entries.
        waitUntil { findText(view().findViewById(R.id.staticPagesRecycler), "Our story") != null && findText(view().findViewById(R.id.parentCollectionsRecycler), "Drinks") != null }
    }

    /**
     * Taps a menu row by id and waits for the screen it leads to.
     */
    private fun open(viewId: Int, destination: Int) {
        view().findViewById<View>(viewId).performClick()
        waitUntil { activity.shows(destination) }
    }

    @Test
    fun sideMenuListsCollectionTreeLanguagesAndPages() {
        openMenu()
        val collections = visibleTexts(view().findViewById(R.id.parentCollectionsRecycler))
        // containsAll only requires these four parents to be among the shown texts.
        assertTrue(collections.toString(), collections.containsAll(listOf("Offers", "Drinks", "Food", "Merchandise")))
        assertEquals(listOf("About us", "Terms and conditions", "Privacy policy", "Our story"), visibleTexts(view().findViewById(R.id.staticPagesRecycler)))
        // The store speaks two languages, so the languages row shows.
        assertTrue(view().findViewById<View>(R.id.text_languages).isShown)
        // A parent opens to its children; a child opens its collection page.
        assertNull(findText(view(), "Cold drinks"))
        clickText(view(), "Drinks")
        waitUntil { findText(view(), "Cold drinks") != null }
        clickText(view(), "Cold drinks")
        waitUntil { activity.shows(R.id.homeStandardFragment) }
        // The collection page is titled with the child's name.
        assertEquals("Cold drinks", view().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun staticPageAndAboutUsShowTheirText() {
        openMenu()
        clickText(view(), "Terms and conditions")
        waitUntil { activity.shows(R.id.staticPageFragment) }
        assertEquals("Terms and conditions", view().findViewById<TextView>(R.id.title).text.toString())
        assertTrue(view().findViewById<TextView>(R.id.content).text.contains("Orders are prepared on payment."))
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.shows(R.id.sideMenuFragment) }
        // About us has its own row but opens the same static page screen, titled from the about_us
        // string.
        open(R.id.text_about_us, R.id.staticPageFragment)
        assertEquals(activity.getString(R.string.about_us), view().findViewById<TextView>(R.id.title).text.toString())
        assertTrue(view().findViewById<TextView>(R.id.content).text.startsWith("A neighbourhood café"))
    }

    @Test
    fun contactUsDialsThePhoneAndOpensSocialLinks() {
        openMenu()
        open(R.id.text_contact_us, R.id.contactUsFragment)
        val phone = view().findViewById<TextView>(R.id.phoneNumberTxt)
        // The phone number arrives from the server, so the wait lasts until it is bound.
        waitUntil { phone.text.toString() == "+962790000000" }
        phone.performClick()
        // nextStartedActivity takes the oldest recorded intent off the queue, so each call reads
        // the next one.
        val dial = shadowOf(activity).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number filled in; it does not place a call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+962790000000", dial.dataString)
        view().findViewById<View>(R.id.instagramBtn).performClick()
        assertEquals("https://www.instagram.com/example", shadowOf(activity).nextStartedActivity.dataString)
        // The store has no Snapchat link: nothing opens.
        view().findViewById<View>(R.id.snapchatBtn).performClick()
        // Null means that no intent was started after the Instagram one was taken off the queue.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun partnersShowTheStoresPartnerLogosInTwoColumns() {
        openMenu()
        open(R.id.text_our_partners, R.id.partnersFragment)
        val grid = view().findViewById<RecyclerView>(R.id.recycler)
        waitUntil { grid.childCount == 2 }
        // The two columns come from the grid layout manager's span count.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Each row's binding holds the image path it was given: the server base URL plus
        // media/partners/1.png and 2.png.
        val logos = (0 until 2).map { DataBindingUtil.getBinding<ImagePathBindingBase>(grid.getChildAt(it))!!.mPath }
        assertEquals(listOf(1, 2).map { server.baseUrl() + "media/partners/$it.png" }, logos)
        // Each logo shows once the backend has served its image (the rows have no placeholder).
        waitUntil { (0 until 2).all { (grid.getChildAt(it) as ImageView).drawable != null } }
    }

    @Test
    fun choosingArabicStoresItAndRestartsTheApp() {
        openMenu()
        view().findViewById<View>(R.id.text_languages).performClick()
        val sheets = activity.screen().childFragmentManager
        waitUntil { sheets.findFragmentByTag("MenuLanguagesBottomSheetFragment")?.view?.isShown == true }
        // txtArabic lives in the language sheet's own view, not in the menu's.
        val arabic = sheets.findFragmentByTag("MenuLanguagesBottomSheetFragment")!!.requireView().findViewById<View>(R.id.txtArabic)
        // restartApp ends the process (Runtime.exit(0)); the exit is caught here so that the test's process goes on.
        val exits = exitsDuring { assertTrue(runCatching { arabic.performClick() }.exceptionOrNull() is SecurityException) }
        assertEquals(listOf(0), exits)
        // The choice is stored under PREF_LOCALE in the default preferences before the exit.
        assertEquals("ar", PreferenceManager.getDefaultSharedPreferences(activity).getString("PREF_LOCALE", null))
        // The restarted app's context (LocaleHelper, as AppActivity wraps it) reads the Arabic texts.
        assertEquals("السلة", LocaleHelper.wrapContext(activity).getString(R.string.nav_basket))
        // The restart intent was started on the application, so it is read from the application's
        // queue.
        val restart = shadowOf(activity.application).nextStartedActivity
        assertEquals(AppActivity::class.java.name, restart.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK clears the old task, so the restarted activity starts alone.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
