/*
 * Rebuilds the email PIN screen's arguments from a navigation Bundle and throws
 * IllegalArgumentException when email is absent or null.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the email PIN screen: the address the PIN was sent to. The argument has no default
 * in the nav graph, so a Bundle without "email" is rejected.
 */
data class EmailVerificationCodeFragmentArgs(
    val email: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationCodeFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // the app's classes.
            bundle.classLoader = EmailVerificationCodeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected too, so email in the result is
            // never null.
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            return EmailVerificationCodeFragmentArgs(email)
        }
    }
}
