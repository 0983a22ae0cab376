/*
 * Builds the navigation action from the email login screen to the phone login screen, carrying an
 * asGuest flag that defaults to false. Callers get it through the companion factory, and it
 * compares by class and flag.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.R

  /**
   * The private constructor leaves the companion factory as the only entry point.
   */
  class LoginByEmailFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginByEmailFragmentToLoginByPhoneNumberFragment(asGuest: Boolean = false):
        NavDirections = ActionLoginByEmailFragmentToLoginByPhoneNumberFragment(asGuest)
  }

  public class ActionLoginByEmailFragmentToLoginByPhoneNumberFragment(private val asGuest: Boolean = false) :
      NavDirections {
    override val actionId: Int
      get() = R.id.action_loginByEmailFragment_to_loginByPhoneNumberFragment

    override val arguments: Bundle
      get() {
            val result = Bundle()
            // Written under "asGuest", the key LoginByPhoneNumberFragmentArgs.fromBundle reads.
            // Each access builds a new Bundle.
            result.putBoolean("asGuest", asGuest)
            return result
      }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals this class.
        if (other?.javaClass != javaClass) return false

        other as ActionLoginByEmailFragmentToLoginByPhoneNumberFragment

        if (asGuest != other.asGuest) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (asGuest) 1 else 0
        return result
      }

    override fun toString(): String =
        "ActionLoginByEmailFragmentToLoginByPhoneNumberFragment(asGuest=$asGuest)"
  }
}
