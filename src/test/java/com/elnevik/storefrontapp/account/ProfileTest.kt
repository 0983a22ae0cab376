/*
 * Covers the logged-in account area: the profile hub, the standard and flat profile screens, their
 * edit forms, changing the password, logging out, and the retry after an expired access token. The
 * private helpers build on one another. loggedInProfileTab logs in by email and waits for the hub,
 * openMyProfile goes on into the standard profile, and openFlatProfile logs in by phone under the
 * "FLAT" start. Field values are read through text, which goes through each TextInputLayout's
 * inner EditText.
 */
package com.elnevik.storefrontapp.account

import android.view.View
import android.widget.TextView
import com.elnevik.storefrontapp.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Account hub, my profile, edit profile (standard and flat), change password, log out. */
class ProfileTest : AccountTestBase() {

    private fun loggedInProfileTab() {
        registerAccount("lina@example.com", "secret1")
        start()
        logInByEmail("lina@example.com", "secret1")
        openProfileTab()
        // The hub counts as loaded only when the profile destination is current and its personal
        // information entry is shown.
        waitUntil { currentDestination(activity) == R.id.userProfileFragment && view<View>(R.id.myPersonalInformation).isShown }
    }

    private fun openMyProfile() {
        loggedInProfileTab()
        click(R.id.myPersonalInformation)
        waitFor(R.id.myProfileStandardFragment)
        // Waiting for the email makes sure the profile data is filled in before any field is read.
        waitUntil { text(R.id.email) == "lina@example.com" }
    }

    /**
     * editText is forced non-null, so the id must be a TextInputLayout that wraps an EditText.
     */
    private fun text(id: Int) = view<TextInputLayout>(id).editText!!.text.toString()

    @Test
    fun theHubLoadsTheUserFromTheServer() {
        loggedInProfileTab()
        val info = server.lastRequest("apis/user/get_user_info/")
        // The user info call carries the login's bearer token.
        assertTrue(info.header("Authorization").startsWith("Bearer "))
        assertTrue(view<View>(R.id.signout).isShown)
    }

    @Test
    fun myProfileShowsTheStoredAccount() {
        openMyProfile()
        // The expected values are those the server stores for the account registered in
        // loggedInProfileTab.
        assertEquals(listOf("Lina", "Haddad", "+962791112233"), listOf(text(R.id.firstName), text(R.id.lastName), text(R.id.phone)))
    }

    private fun openFlatProfile() {
        // The phone is put on the account, so the phone login reaches this account and its stored
        // name.
        registerAccount("lina@example.com", "secret1", phone = "+962791234567")
        start("FLAT")
        openProfileTab()
        waitFor(R.id.loginByPhoneNumberFragment)
        type(R.id.phone, "791234567")
        click(R.id.continueBtn)
        waitFor(R.id.verifyVerificationCodeFragment)
        typeCode(server.verificationCodeFor("+962791234567"))
        waitFor(R.id.homeFragment)
        openProfileTab()
        waitUntil { currentDestination(activity) == R.id.userProfileFragment && view<View>(R.id.myPersonalInformation).isShown }
        click(R.id.myPersonalInformation)
        waitFor(R.id.myProfileFlatFragment)
        // The flat profile shows the first and last name joined by one space.
        waitUntil { view<TextView>(R.id.fullName).text.toString() == "Lina Haddad" }
    }

    @Test
    fun theFlatProfileShowsFullNameAndPhone() {
        openFlatProfile()
        assertEquals("+962791234567", view<TextView>(R.id.phoneNumber).text.toString())
    }

    @Test
    fun theFlatEditSavesATwoWordFullNameAndReturns() {
        openFlatProfile()
        click(R.id.editProfile)
        waitFor(R.id.editFlatProfileFragment)
        waitUntil { view<TextView>(R.id.fullName).text.toString() == "Lina Haddad" }
        // A single word fails the full-name check: the error message shows and no update request
        // goes out.
        type(R.id.fullName, "Leen")
        click(R.id.save)
        waitUntil { messageShown(R.string.full_name_error) }
        assertNull(server.lastRequest("apis/user/update_user_info/"))

        type(R.id.fullName, "Leen Nasser")
        click(R.id.save)
        waitFor(R.id.myProfileFlatFragment)
        val body = server.lastRequest("apis/user/update_user_info/").body()
        // The two words are split into first_name and last_name in the update body.
        assertTrue(body, body.contains("\"first_name\":\"Leen\"") && body.contains("\"last_name\":\"Nasser\""))
        waitUntil { view<TextView>(R.id.fullName).text.toString() == "Leen Nasser" }
    }

    @Test
    fun editingSavesTheNewNameAndReturns() {
        openMyProfile()
        click(R.id.editProfile)
        waitFor(R.id.editStandardProfileFragment)
        waitUntil { text(R.id.firstName) == "Lina" }
        // Clearing the first name sets the field's error at once, so it is asserted without
        // waiting, and nothing is sent.
        type(R.id.firstName, "")
        click(R.id.save)
        assertEquals(activity.getString(R.string.first_name_required), view<TextInputLayout>(R.id.firstName).error)
        assertNull(server.lastRequest("apis/user/update_user_info/"))

        type(R.id.firstName, "Leen")
        click(R.id.save)
        waitFor(R.id.myProfileStandardFragment)
        val body = server.lastRequest("apis/user/update_user_info/").body()
        // The update keeps the stored phone next to the new first name.
        assertTrue(body, body.contains("\"first_name\":\"Leen\"") && body.contains("\"phone\":\"+962791112233\""))
        waitUntil { text(R.id.firstName) == "Leen" }
    }

    @Test
    fun changesThePasswordAfterCheckingTheFields() {
        openMyProfile()
        click(R.id.btnChangePassword)
        waitFor(R.id.changePasswordFragment)
        click(R.id.save)
        // With every field empty, the current-password field is the one that reports its error.
        assertEquals(activity.getString(R.string.enter_current_password), view<TextInputLayout>(R.id.currentPassword).error)
        type(R.id.currentPassword, "secret1")
        type(R.id.newPassword, "secret2")
        type(R.id.confirmPassword, "secret3")
        click(R.id.save)
        // A confirm password that differs from the new one shows a message and stops the request.
        waitUntil { messageShown(R.string.enter_password_twice) }
        assertNull(server.lastRequest("apis/user/reset_password/"))

        type(R.id.confirmPassword, "secret2")
        click(R.id.save)
        waitFor(R.id.myProfileStandardFragment)
        assertTrue(server.lastRequest("apis/user/reset_password/").body().contains("\"new_password\":\"secret2\""))
        advanceClock(4)
        waitUntil { messageShown(R.string.password_changes_successfully) }
    }

    @Test
    fun loggingOutEndsTheSessionAndRestarts() {
        loggedInProfileTab()
        click(R.id.signout)
        val sheet = dialog()
        sheet.requireView().findViewById<View>(R.id.logout).performClick()
        // The signout call is awaited first, then the return to the home collections.
        waitUntil { server.lastRequest("apis/user/signout/") != null }
        waitUntil { currentDestination(activity) == R.id.homeCollectionsStandardFragment }
        assertTrue(server.lastRequest("apis/user/signout/").header("Authorization").startsWith("Bearer "))

        val info = server.lastRequest("apis/user/get_user_info/")
        openProfileTab()
        waitFor(R.id.loginByEmailFragment)
        // assertSame shows that no new user info request followed the logout: the profile tab now
        // opens the email login instead of loading the user.
        assertSame(info, server.lastRequest("apis/user/get_user_info/"))
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() {
        loggedInProfileTab()
        activity.findViewById<View>(R.id.homeCollectionsStandardFragment).performClick()
        waitFor(R.id.homeCollectionsStandardFragment)
        // The server expires its access tokens while the profile tab is closed, so reopening the
        // tab has to recover from a stale token.
        server.expireAccessTokens()
        val before = server.lastRequest("apis/user/get_user_info/")

        openProfileTab()
        // A changed Authorization header on the latest user info call shows it was retried with a
        // new access token. The refresh request must carry the refresh token.
        waitUntil { server.lastRequest("apis/user/get_user_info/").header("Authorization") != before.header("Authorization") }
        assertTrue(server.lastRequest("apis/token/refresh/").body().contains("\"refresh\":"))
        waitUntil { currentDestination(activity) == R.id.userProfileFragment && view<View>(R.id.myPersonalInformation).isShown }
    }
}
