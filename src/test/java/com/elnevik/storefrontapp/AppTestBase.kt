package com.elnevik.storefrontapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.elnevik.storefrontapp.data.remote.SETTING_BACKEND_URL
import com.elnevik.storefrontapp.ui.AppActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import stubs.backend.StoreServer
import java.security.Permission
import java.time.Duration

/**
 * Runs the app as the manifest starts it (AppApplication, then AppActivity) against the backend stand-in,
 * which the app reaches through its backend-URL setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected lateinit var server: StoreServer
    protected var controller: ActivityController<AppActivity>? = null

    @Before
    fun startBackend() {
        // Frames only run as the clock advances, so endless animations (shimmer, progress) can't hold the looper.
        ShadowChoreographer.setPaused(true)
        // The message bars' queue (material's SnackbarManager) lives for the whole JVM, and Robolectric drops the last
        // test's pending messages, so that test's bar would stay "current" and this test's bar, held weakly behind it,
        // could be lost to a garbage collection. A fresh queue per test, as a fresh app process has.
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
        server = StoreServer.start()
        System.setProperty(SETTING_BACKEND_URL, server.baseUrl())
    }

    @After
    fun stopApp() {
        // Koin is stopped even when closing the activity throws, or every later test fails to start.
        try {
            controller?.pause()?.stop()?.destroy()
        } finally {
            stopKoin()
            server.stop()
            System.clearProperty(SETTING_BACKEND_URL)
        }
    }

    /** Starts AppActivity and waits until the splash has handed over to [destinationId]. */
    protected fun launch(destinationId: Int? = null): AppActivity {
        val c = Robolectric.buildActivity(AppActivity::class.java).setup()
        controller = c
        if (destinationId != null) waitUntil { currentDestination(c.get()) == destinationId }
        return c.get()
    }

    /**
     * Rebuilds the activity as a rotation does. Robolectric's recreate ends by focusing the new window, which has no
     * view root before its first frame, and frames wait for the clock here (see startBackend): that step throws, so it
     * is taken once a frame has run.
     */
    protected fun rotate(): AppActivity {
        val c = controller!!
        try {
            c.recreate()
        } catch (e: NullPointerException) {
            waitUntil { c.get().window.decorView.isAttachedToWindow }
            c.windowFocusChanged(true).topActivityResumed(true)
        }
        return c.get()
    }

    protected fun currentDestination(activity: AppActivity): Int? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination?.id
    }

    /** Runs the main looper until [condition] holds; network calls run on real threads meanwhile. */
    protected fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The main clock moves on with the loop, so delayed work (the splash's 3 s) comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** Every shown text under [view], for assertions on what a screen shows. */
    protected fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString())
        if (view is ViewGroup) return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        return emptyList()
    }

    /**
     * Runs [action] with Runtime.exit caught (AppActivity.restartApp ends the process with it), so the test's process
     * goes on; returns the statuses exit was called with. [action] sees them as they come.
     */
    protected fun exitsDuring(action: (exits: List<Int>) -> Unit): List<Int> {
        val exits = mutableListOf<Int>()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit")
            }
        })
        try {
            action(exits)
        } finally {
            System.setSecurityManager(null)
        }
        return exits
    }
}
