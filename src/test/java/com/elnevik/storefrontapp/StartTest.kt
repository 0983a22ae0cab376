package com.elnevik.storefrontapp

import app.startup.UpdateAppDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J1: the app opens on the splash, loads the store and hands over to the home of the store's mode.
 * J51: a backend that requires a newer app version brings up the update prompt.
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
    }
}
