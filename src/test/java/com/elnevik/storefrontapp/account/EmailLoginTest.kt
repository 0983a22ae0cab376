/*
 * Tests the email login screen against the test server. A registered account logs in and the app
 * moves to the home collections. A wrong password keeps the screen and shows the server's own
 * error text. Empty fields show required markers, and no token request is sent.
 */
package com.elnevik.storefrontapp.account

import android.view.View
import com.elnevik.storefrontapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Log in by email and password. */
class EmailLoginTest : AccountTestBase() {

    @Test
    fun logsInWithEmailAndPasswordAndLeavesTheLogin() {
        registerAccount("lina@example.com", "secret1")
        start()
        logInByEmail("lina@example.com", "secret1")

        val token = server.lastRequest("apis/token/").body()
        // The token body must name the email as username and carry the login_by_email source. The
        // body is also the failure message, so a mismatch shows what was sent.
        assertTrue(token, token.contains("\"username\":\"lina@example.com\"") && token.contains("\"password\":\"secret1\"")
                && token.contains("\"source\":\"login_by_email\""))
        assertEquals(R.id.homeCollectionsStandardFragment, currentDestination(activity))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        registerAccount("lina@example.com", "secret1")
        start()
        openProfileTab()
        waitFor(R.id.loginByEmailFragment)
        type(R.id.emailEditText, "lina@example.com")
        type(R.id.passEditText, "secret9")
        click(R.id.loginBtn)

        // The text comes from the server, so it is matched exactly among all visible texts of the
        // window.
        waitUntil { "Invalid e-mail or password." in visibleTexts(activity.window.decorView) }
        assertEquals(R.id.loginByEmailFragment, currentDestination(activity))
    }

    @Test
    fun emptyFieldsAreMarkedRequiredAndNothingIsSent() {
        start()
        openProfileTab()
        waitFor(R.id.loginByEmailFragment)
        // Opened from the profile tab, the email login keeps its guest entry hidden.
        assertFalse(view<View>(R.id.guestLogin).isShown)

        click(R.id.loginBtn)
        assertTrue(view<View>(R.id.emailFieldRequired).isShown)
        assertTrue(view<View>(R.id.passFieldRequired).isShown)
        // Filling only the email clears its marker while the password marker stays, so each field
        // is checked on its own.
        type(R.id.emailEditText, "lina@example.com")
        click(R.id.loginBtn)
        assertFalse(view<View>(R.id.emailFieldRequired).isShown)
        assertTrue(view<View>(R.id.passFieldRequired).isShown)
        // A null last request means no token call was made in this test.
        assertNull(server.lastRequest("apis/token/"))
    }
}
