/*
 * Navigation arguments for the verification-code screen, carrying only whether the user proceeds
 * as a guest and rebuilt from a Bundle.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyVerificationCodeFragmentArgs(
    val asGuest: Boolean = false,
) : NavArgs {

    companion object {

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): VerifyVerificationCodeFragmentArgs {
            bundle.classLoader = VerifyVerificationCodeFragmentArgs::class.java.classLoader
            // A missing key yields false, matching the constructor default.
            val asGuest = if (bundle.containsKey("asGuest")) {
                bundle.getBoolean("asGuest")
            } else false
            return VerifyVerificationCodeFragmentArgs(asGuest)
        }
    }
}
