/*
 * Holds the phone login screen's asGuest navigation argument, which defaults to false. fromBundle
 * rebuilds it from a Bundle, and equality and hashing use only that flag.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavArgs

  class LoginByPhoneNumberFragmentArgs(public val asGuest: Boolean = false) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginByPhoneNumberFragmentArgs) return false
    if (this.asGuest != other.asGuest) return false
    return true
  }

  override fun hashCode(): Int {
    // Hash is 1 for true and 0 for false.
    var result = if (asGuest) 1 else 0
    return result
  }

  override fun toString(): String {
    return "LoginByPhoneNumberFragmentArgs(asGuest=$asGuest)"
  }
    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginByPhoneNumberFragmentArgs {
            bundle.classLoader = LoginByPhoneNumberFragmentArgs::class.java.classLoader
            val __asGuest : Boolean
            if (bundle.containsKey("asGuest")) {
                __asGuest = bundle.getBoolean("asGuest")
            } else {
                // A missing key gives false, matching both the constructor default and the default
                // LoginByEmailFragmentDirections sends.
                __asGuest = false
            }
            return LoginByPhoneNumberFragmentArgs(__asGuest)
        }
    }
}
