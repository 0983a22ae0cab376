/*
 * Builds the navigation action from the phone login screen to the verification code screen,
 * passing the asGuest flag on. The companion function is the only way to create it, and instances
 * compare by exact class and flag value.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.R

  class LoginByPhoneNumberFragmentDirections private constructor() {
  public companion object {
    /**
     * The default of false means a caller that omits the flag sends a non-guest request.
     */
    public fun actionLoginByPhoneNumberFragmentToVerifyVerificationCodeFragment(asGuest: Boolean =
        false): NavDirections =
        ActionLoginByPhoneNumberFragmentToVerifyVerificationCodeFragment(asGuest)
  }

  public class ActionLoginByPhoneNumberFragmentToVerifyVerificationCodeFragment(private val asGuest: Boolean =
      false) : NavDirections {
    override val actionId: Int
      get() = R.id.action_loginByPhoneNumberFragment_to_verifyVerificationCodeFragment

    override val arguments: Bundle
      get() {
            val result = Bundle()
            // A new Bundle is built on each access, so changes to one returned Bundle never reach
            // the next.
            result.putBoolean("asGuest", asGuest)
            return result
      }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals this class.
        if (other?.javaClass != javaClass) return false

        other as ActionLoginByPhoneNumberFragmentToVerifyVerificationCodeFragment

        if (asGuest != other.asGuest) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (asGuest) 1 else 0
        return result
      }

    override fun toString(): String =
        "ActionLoginByPhoneNumberFragmentToVerifyVerificationCodeFragment(asGuest=$asGuest)"
  }
}
