package com.elnevik.storefrontapp

import android.view.View
import app.startup.UpdateAppDialogFragment
import com.elnevik.storefrontapp.home.screen
import com.elnevik.storefrontapp.home.shows
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app opens on the splash, loads the store and hands over to the home of the store's mode.
 * A backend that requires a newer app version brings up the update prompt, which outlives a rotation.
 * A load that fails shows the state layout, whose button loads again.
 */
class StartTest : AppTestBase() {

    @Test
    fun standardStoreOpensTheCollectionsGrid() {
        server.setStoreMode("STANDARD")
        val activity = launch()
        waitUntil { currentDestination(activity) != R.id.splashFragment }
        assertEquals(R.id.homeCollectionsStandardFragment, currentDestination(activity))
    }

    @Test
    fun flatStoreOpensTheTabbedHome() {
        server.setStoreMode("FLAT")
        val activity = launch()
        waitUntil { currentDestination(activity) != R.id.splashFragment }
        assertEquals(R.id.homeFragment, currentDestination(activity))
    }

    @Test
    fun requiredAppVersionShowsAPromptThatCannotBeDismissed() {
        server.setPlatformVersions("9.0.0", "9.0.0")
        val activity = launch()
        val tag = UpdateAppDialogFragment.getDialogTag()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        val prompt = activity.supportFragmentManager.findFragmentByTag(tag) as UpdateAppDialogFragment
        assertFalse(prompt.isCancelable)
        assertTrue(visibleTexts(prompt.requireView()).contains(activity.getString(R.string.appUpdateRequired)))

        // Rotated, Android rebuilds the prompt, which still cannot be dismissed.
        val rebuilt = rotate().supportFragmentManager.findFragmentByTag(tag) as UpdateAppDialogFragment
        assertFalse(rebuilt.isCancelable)
        assertTrue(visibleTexts(rebuilt.requireView()).contains(activity.getString(R.string.appUpdateRequired)))
    }

    @Test
    fun failedLoadShowsTheStateLayoutAndItsButtonRetries() {
        server.setStoreMode("FLAT")
        server.failNextRequest("apis/products/list_products/")
        val activity = launch()
        waitUntil { activity.shows(R.id.homeFragment) }
        // The first tab's product list fails to load.
        val home = activity.screen()
        waitUntil { home.childFragmentManager.fragments.any { it.isResumed && it.view != null } }
        val page = home.childFragmentManager.fragments.first { it.isResumed }.requireView()
        val state = page.findViewById<View>(R.id.layoutState)
        waitUntil { state.isShown }
        assertTrue(visibleTexts(state).contains(activity.getString(R.string.noInternetMsg1Domain)))

        state.findViewById<View>(R.id.button).performClick()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount > 0 }
        assertFalse(state.isShown)
    }
}
