/*
 * Holds the email login screen's single navigation argument, hasGuestLogin, which defaults to
 * true. fromBundle rebuilds it from a Bundle, and equality and hashing depend only on that flag.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavArgs

  class LoginByEmailFragmentArgs(public val hasGuestLogin: Boolean = true) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginByEmailFragmentArgs) return false
    if (this.hasGuestLogin != other.hasGuestLogin) return false
    return true
  }

  override fun hashCode(): Int {
    // Hash is 1 for true and 0 for false.
    var result = if (hasGuestLogin) 1 else 0
    return result
  }

  override fun toString(): String {
    return "LoginByEmailFragmentArgs(hasGuestLogin=$hasGuestLogin)"
  }
    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginByEmailFragmentArgs {
            // Sets the class loader on the bundle before any key is read.
            bundle.classLoader = LoginByEmailFragmentArgs::class.java.classLoader
            val __hasGuestLogin : Boolean
            if (bundle.containsKey("hasGuestLogin")) {
                __hasGuestLogin = bundle.getBoolean("hasGuestLogin")
            } else {
                // A missing key gives true, the same as the constructor default.
                __hasGuestLogin = true
            }
            return LoginByEmailFragmentArgs(__hasGuestLogin)
        }
    }
}
