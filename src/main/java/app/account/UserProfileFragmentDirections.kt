/*
 * Builds the navigation actions that lead from the user profile screen to email or phone login.
 * Each action pairs a destination action id with a Bundle that holds its single boolean argument.
 */
package app.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.R

class UserProfileFragmentDirections private constructor() {

    companion object {}

    data class ActionUserProfileFragmentToLoginByEmailFragment(
        private val hasGuestLogin: Boolean = true
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_userProfileFragment_to_loginByEmailFragment
        override val arguments: Bundle get() = Bundle().apply {
            // The key must match the argument name that the destination reads, or the destination
            // gets its own default.
            putBoolean("hasGuestLogin", this@ActionUserProfileFragmentToLoginByEmailFragment.hasGuestLogin)
        }
    }

    data class ActionUserProfileFragmentToLoginByPhoneNumberFragment(
        private val asGuest: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_userProfileFragment_to_loginByPhoneNumberFragment
        /**
         * A fresh Bundle is built on every read of arguments, so changes made to it are not kept.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("asGuest", this@ActionUserProfileFragmentToLoginByPhoneNumberFragment.asGuest)
        }
    }
}
