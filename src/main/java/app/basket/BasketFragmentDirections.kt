/*
 * Builds the navigation directions from the basket screen to the email login screen and the phone
 * login screen. Each direction pairs a fixed action id with a Bundle holding one boolean argument,
 * which is built fresh on every read of arguments. Being data classes, two directions with the
 * same flag are equal.
 */
package app.basket

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.R

class BasketFragmentDirections private constructor() {
  data class ActionBasketFragmentToLoginByEmailFragment(
    val hasGuestLogin: Boolean = true
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_basketFragment_to_loginByEmailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("hasGuestLogin", this.hasGuestLogin)
      return result
    }
  }

  data class ActionBasketFragmentToLoginByPhoneNumberFragment(
    val asGuest: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_basketFragment_to_loginByPhoneNumberFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("asGuest", this.asGuest)
      return result
    }
  }

  companion object
}
