/*
 * Tests account creation by email and the PIN check that follows. openSignUp reaches the form from
 * the email login, fillForm types all five fields and submits, and signUpAndOpenPinScreen
 * completes a valid sign-up. It then confirms the sheet saying a verification email was sent and
 * waits for the PIN screen. The tests check the signup body, the PIN flow with a short code and a
 * resend, and the per-field validation messages, including the server's error for an address
 * already in use.
 */
package com.elnevik.storefrontapp.account

import android.view.View
import android.widget.TextView
import com.elnevik.storefrontapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign up, and verifying the e-mailed PIN. */
class SignUpTest : AccountTestBase() {

    private fun openSignUp() {
        start()
        openProfileTab()
        waitFor(R.id.loginByEmailFragment)
        click(R.id.createAccount)
        waitFor(R.id.standardSignUpFragment)
    }

    /**
     * Every call ends by submitting, so each fillForm in the validation test is a separate
     * attempt.
     */
    private fun fillForm(first: String, last: String, email: String, password: String, phone: String) {
        type(R.id.firstNameEditText, first)
        type(R.id.lastNameEditText, last)
        type(R.id.emailEditText, email)
        type(R.id.passwordEditText, password)
        // Only the local part of the phone is typed. The signup body holds +962791234567, so the
        // dial code is added to it.
        type(R.id.phone, phone)
        click(R.id.btnCreateAccount)
    }

    private fun signUpAndOpenPinScreen() {
        openSignUp()
        fillForm("Omar", "Saleh", "omar@example.com", "secret1", "791234567")
        val sheet = dialog()
        assertTrue(visibleTexts(sheet.requireView()).contains(activity.getString(R.string.verificatioon_email_sent_message)))
        // The sheet shows its positive button in a row or a column layout, so whichever one is
        // shown gets tapped.
        listOf(R.id.btnPositive, R.id.btnPositiveColumn).map { sheet.requireView().findViewById<View>(it) }.first { it.isShown }.performClick()
        waitFor(R.id.emailVerificationCodeFragment)
    }

    @Test
    fun signsUpAndOpensTheEmailVerification() {
        signUpAndOpenPinScreen()

        val body = server.lastRequest("apis/users/signup/").body()
        assertTrue(body, body.contains("\"first_name\":\"Omar\"") && body.contains("\"last_name\":\"Saleh\"")
                && body.contains("\"email\":\"omar@example.com\"") && body.contains("\"phone\":\"+962791234567\""))
        // The PIN screen's title is its string resource formatted with the signed-up email.
        assertEquals(activity.getString(R.string.enter_your_email_pin_code, "omar@example.com"), view<TextView>(R.id.textView).text.toString())
    }

    @Test
    fun theEmailedPinLogsTheNewAccountIn() {
        signUpAndOpenPinScreen()
        // Two digits are too few, so continue shows the required message and no token request is
        // made.
        typeCode("12")
        click(R.id.continueBtn)
        waitUntil { messageShown(R.string.pin_code_required) }
        assertNull(server.lastRequest("apis/token/"))
        click(R.id.resendCode)
        // The resend request names the email the account was created with.
        waitUntil { server.lastRequest("apis/users/resend_verify_email/") != null }
        assertTrue(server.lastRequest("apis/users/resend_verify_email/").body().contains("omar@example.com"))

        // Entering the PIN the server issued logs the new account in, with register_by_email as
        // the token source.
        typeCode(server.verificationCodeFor("omar@example.com"))
        waitFor(R.id.homeCollectionsStandardFragment)
        assertTrue(server.lastRequest("apis/token/").body().contains("\"source\":\"register_by_email\""))
    }

    @Test
    fun fieldErrorsAreShownUnderTheirFields() {
        registerAccount("taken@example.com", "secret1")
        openSignUp()
        // The latest signup request is kept, so assertSame below shows the four invalid forms sent
        // none.
        val registration = server.lastRequest("apis/users/signup/")
        fillForm("", "Saleh", "omar@example.com", "secret1", "791234567")
        assertEquals(activity.getString(R.string.this_field_is_required), shownText(R.id.validation_txtFirstName))
        fillForm("Omar", "Saleh", "omar@", "secret1", "791234567")
        assertEquals(activity.getString(R.string.invalid_email), shownText(R.id.validation_txtEmail))
        // 12345 fails the password rule, while secret1 passes it.
        fillForm("Omar", "Saleh", "omar@example.com", "12345", "791234567")
        assertEquals(activity.getString(R.string.password_validation_hint), shownText(R.id.validation_txtPassword))
        fillForm("Omar", "Saleh", "omar@example.com", "secret1", "")
        assertEquals(activity.getString(R.string.this_field_is_required), shownText(R.id.validationTxtMobile))
        assertSame(registration, server.lastRequest("apis/users/signup/"))

        // This form passes the local checks, so the server's rejection of the taken address
        // appears under the email field.
        fillForm("Omar", "Saleh", "taken@example.com", "secret1", "791234567")
        waitUntil { view<View>(R.id.validation_txtEmail).isShown }
        assertEquals("This e-mail is already registered.", shownText(R.id.validation_txtEmail))
    }

    /**
     * Answers null when the view is hidden, so an assertion fails on a hidden message as well as
     * on a wrong one.
     */
    private fun shownText(id: Int): String? = view<TextView>(id).takeIf { it.isShown }?.text?.toString()
}
