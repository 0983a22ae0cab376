/*
 * Builds the account tests' steps on top of AppTestBase. start launches a store of a given mode
 * and keeps the activity. The view helpers find views on the top screen of the nav host and act on
 * them. registerAccount prepares a user directly over HTTP. Each action ends with waitUntil { true
 * }, one looper round, so work posted by a click or a text change runs before the next step.
 */
package com.elnevik.storefrontapp.account

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.elnevik.storefrontapp.AppTestBase
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.ui.AppActivity
import com.google.android.material.textfield.TextInputLayout
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Steps a person takes on the account screens, shared by the account tests. */
abstract class AccountTestBase : AppTestBase() {
    protected lateinit var activity: AppActivity

    /** Starts the app for a store of [mode] and waits for its home screen. */
    protected fun start(mode: String = "STANDARD") {
        server.setStoreMode(mode)
        // Any mode other than FLAT waits for the standard collections grid.
        activity = launch(if (mode == "FLAT") R.id.homeFragment else R.id.homeCollectionsStandardFragment)
    }

    /**
     * Turns the timeout's IllegalStateException into an AssertionError that names the destination
     * still shown.
     */
    protected fun waitFor(destination: Int) = try {
        waitUntil { currentDestination(activity) == destination }
    } catch (e: IllegalStateException) {
        throw AssertionError("still at " + currentDestination(activity)?.let { activity.resources.getResourceEntryName(it) }, e)
    }

    protected fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The screen on top of the back stack. */
    protected fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** A view of the screen on top, once that screen has shown it. */
    protected fun <T : View> view(id: Int): T {
        // Waits until the top screen has a view with this id; a screen that never shows it ends in
        // a timeout.
        waitUntil { screen().view?.findViewById<View>(id) != null }
        return screen().requireView().findViewById(id)
    }

    protected fun click(id: Int) {
        view<View>(id).performClick()
        waitUntil { true }
    }

    /** Types into an EditText, or into the EditText of a TextInputLayout. */
    protected fun type(id: Int, text: String) {
        // A TextInputLayout is typed into through its EditText; any other view must be an
        // EditText, or the cast fails.
        val v = view<View>(id)
        (if (v is TextInputLayout) v.editText!! else v as EditText).setText(text)
        waitUntil { true }
    }

    /**
     * Types one digit per box, e.g. "4821" puts 4, 8, 2 and 1 into num1 to num4. A code longer
     * than four characters runs past the list.
     */
    protected fun typeCode(code: String) = code.forEachIndexed { i, c ->
        type(listOf(R.id.num1, R.id.num2, R.id.num3, R.id.num4)[i], c.toString())
    }

    protected fun openProfileTab() {
        // The view is looked up on the activity, not on the current screen.
        activity.findViewById<View>(R.id.userProfileFragment).performClick()
        waitUntil { true }
    }

    /** The dialog or bottom sheet the current screen shows, once it is there. */
    protected fun dialog(): DialogFragment {
        waitUntil { screen().childFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        return screen().childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
    }

    /** A message (snackbar) shown on the activity. */
    protected fun messageShown(resId: Int) = visibleTexts(activity.window.decorView).contains(activity.getString(resId))

    /**
     * Moves the paused main clock forward, so work delayed by up to that many seconds runs without
     * a real wait.
     */
    protected fun advanceClock(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A verified account on the server, made as the server's own clients do (sign-up, then the e-mailed PIN). */
    protected fun registerAccount(email: String, password: String, phone: String = "+962791112233") {
        // Signs up through the API with a fixed first and last name.
        post("apis/users/signup/", """{"first_name":"Lina","last_name":"Haddad","email":"$email","password":"$password","phone":"$phone"}""")
        // The token request sends the server's verification code for this email in the password
        // field, with source register_by_email.
        post("apis/token/", """{"username":"$email","password":"${server.verificationCodeFor(email)}","source":"register_by_email"}""")
    }

    private fun post(path: String, json: String) {
        val request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build()
        val response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
        // Any status other than 200 fails the test setup with the path and the response body.
        check(response.statusCode() == 200) { "$path: ${response.body()}" }
    }

    /** Logs in through the email login the profile tab leads to, and waits until it has closed. */
    protected fun logInByEmail(email: String, password: String) {
        openProfileTab()
        // The profile tab must lead to the email login, which happens when no one is logged in;
        // otherwise waitFor fails.
        waitFor(R.id.loginByEmailFragment)
        type(R.id.emailEditText, email)
        type(R.id.passEditText, password)
        click(R.id.loginBtn)
        // Waits only for the login screen to be left, not for a particular destination.
        waitUntil { currentDestination(activity) != R.id.loginByEmailFragment }
    }
}
