/*
 * Walks the forgot-password flow from the email login. It submits an address, then checks the
 * confirmation sheet and the reset request body. Finally it closes the sheet and expects the email
 * login again.
 */
package com.elnevik.storefrontapp.account

import android.view.View
import com.elnevik.storefrontapp.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Forgot password. */
class ForgotPasswordTest : AccountTestBase() {

    @Test
    fun sendsTheResetRequestAndSaysToCheckTheEmail() {
        start()
        openProfileTab()
        waitFor(R.id.loginByEmailFragment)
        click(R.id.forgetPass)
        waitFor(R.id.forgetPasswordFragment)
        type(R.id.email, "lina@example.com")
        click(R.id.submit)

        val sheet = dialog()
        assertTrue(visibleTexts(sheet.requireView()).contains(activity.getString(R.string.check_your_email)))
        assertTrue(server.lastRequest("apis/users/forget_password/").body().contains("\"email\":\"lina@example.com\""))
        // The sheet shows its positive button in either a row or a column layout, so whichever of
        // the two is shown gets tapped.
        listOf(R.id.btnPositive, R.id.btnPositiveColumn).map { sheet.requireView().findViewById<View>(it) }.first { it.isShown }.performClick()
        waitFor(R.id.loginByEmailFragment)
    }
}
