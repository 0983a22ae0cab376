/*
 * Tests the phone login from sending a code through to where the app lands after verification.
 * sendCodeFromProfileTab is the shared start: it types a local number on the phone login and waits
 * for the code screen, so each test begins with one code request already at the server. The tests
 * check that request's phone and header, the resend countdown under an advanced clock, resend
 * followed by change phone, right and wrong codes, and a guest who reaches checkout from the
 * basket.
 */
package com.elnevik.storefrontapp.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.basket.BasketFragmentDirections
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.ui.auth.VerifyVerificationCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Phone login (send code, resend timer), the code screen (resend, change phone), and the guest variant. */
class PhoneLoginTest : AccountTestBase() {

    /**
     * The "FLAT" start opens the phone login from the profile tab. The local number 791234567 is
     * sent with the label's starting +962 dial code.
     */
    private fun sendCodeFromProfileTab() {
        start("FLAT")
        openProfileTab()
        waitFor(R.id.loginByPhoneNumberFragment)
        type(R.id.phone, "791234567")
        click(R.id.continueBtn)
        waitFor(R.id.verifyVerificationCodeFragment)
    }

    @Test
    fun sendsTheCodeToThePhoneWithItsDialCodeAndCountsDownTheResend() {
        sendCodeFromProfileTab()

        val sent = server.lastRequest("apis/token/code/")
        assertTrue(sent.body(), sent.body().contains("\"phone\":\"+962791234567\""))
        // The code request is sent without a login and is marked by the No-Authentication header
        // set to true.
        assertEquals("true", sent.header("No-Authentication"))
        assertEquals("+962791234567", view<TextView>(R.id.phone).text.toString())
        // After 3 seconds the countdown reads 00:57 and resend stays disabled. After 60 more it
        // has run out and the timer shows the prompt text instead.
        advanceClock(3)
        assertFalse(view<View>(R.id.resendCode).isEnabled)
        assertTrue(view<TextView>(R.id.timer).text.toString().endsWith("00:57"))
        advanceClock(60)
        assertTrue(view<View>(R.id.resendCode).isEnabled)
        assertEquals(activity.getString(R.string.didn_t_receive_a_verification_code), view<TextView>(R.id.timer).text.toString())
    }

    @Test
    fun afterAResendChangePhoneStaysOnThePhoneLogin() {
        sendCodeFromProfileTab()
        // 61 seconds is past the countdown, so resend is enabled.
        advanceClock(61)
        val first = server.lastRequest("apis/token/code/")
        click(R.id.resendCode)
        val viewModel = (screen() as VerifyVerificationCodeFragment).viewModel
        // The identity check (!==) tells a new code request from the first one. Waiting for the
        // progress to stop makes sure the resend has finished before change phone is tapped.
        waitUntil { server.lastRequest("apis/token/code/") !== first && viewModel.showProgress.value == false }

        click(R.id.changePhone)
        waitFor(R.id.loginByPhoneNumberFragment)
        // One more tick shows that nothing pending from the resend moves the app off the phone
        // login.
        advanceClock(1)
        assertEquals(R.id.loginByPhoneNumberFragment, currentDestination(activity))
    }

    @Test
    fun theRightCodeLogsInAndReturnsWhereLoginStarted() {
        sendCodeFromProfileTab()
        // The server answers the code it issued for this phone, so typing it is a correct entry.
        typeCode(server.verificationCodeFor("+962791234567"))

        waitFor(R.id.homeFragment)
        val token = server.lastRequest("apis/token/").body()
        assertTrue(token, token.contains("\"username\":\"+962791234567\"") && token.contains("\"source\":\"phone\""))
        openProfileTab()
        // The profile destination is asserted only after the user info request, which the hub
        // makes for the logged-in user.
        waitUntil { server.lastRequest("apis/user/get_user_info/") != null }
        assertEquals(R.id.userProfileFragment, currentDestination(activity))
    }

    @Test
    fun aWrongCodeIsRejectedAndTheBoxesCleared() {
        sendCodeFromProfileTab()
        // Chooses a code that always differs from the real one: 2222 when the real code is 1111,
        // otherwise 1111.
        val wrong = if (server.verificationCodeFor("+962791234567") == "1111") "2222" else "1111"
        typeCode(wrong)

        waitUntil { messageShown(R.string.invalid_verify_verification_code) }
        assertEquals(R.id.verifyVerificationCodeFragment, currentDestination(activity))
        // All four digit boxes are emptied after the rejection.
        listOf(R.id.num1, R.id.num2, R.id.num3, R.id.num4).forEach { assertEquals("", view<EditText>(it).text.toString()) }
    }

    @Test
    fun aGuestFromTheEmailLoginGoesOnToCheckout() {
        start("STANDARD")
        activity.findViewById<View>(R.id.basketFragment).performClick()
        waitFor(R.id.basketFragment)
        // The email login is reached through the basket's action with its argument set to true.
        // The wait below then expects the guest button to be shown.
        navController().navigate(BasketFragmentDirections.ActionBasketFragmentToLoginByEmailFragment(true))
        waitUntil { currentDestination(activity) == R.id.loginByEmailFragment && view<View>(R.id.guestLogin).isShown }
        click(R.id.guestLogin)
        waitFor(R.id.loginByPhoneNumberFragment)
        type(R.id.phone, "791234567")
        click(R.id.continueBtn)
        waitFor(R.id.verifyVerificationCodeFragment)
        val visited = mutableListOf<Int>()
        // A listener records every destination from here on, so reaching checkout is seen even if
        // the app moves past it before the check.
        navController().addOnDestinationChangedListener { _, d, _ -> visited += d.id }
        typeCode(server.verificationCodeFor("+962791234567"))

        waitUntil { R.id.checkoutFragment in visited }
        // The email login must be gone from the back stack once the guest login completes.
        assertFalse(navController().currentBackStack.value.any { it.destination.id == R.id.loginByEmailFragment })
    }
}
