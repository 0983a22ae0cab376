/*
 * Supplies NavDirections for the phone-code screen's three exits; each wraps only an action id, so
 * navigating with one passes an empty argument Bundle.
 */
package app.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.R

/**
 * Actions out of the phone-code screen. None carries arguments: they only pop the back stack (see
 * the actions of verifyVerificationCodeFragment in the nav graph).
 */
class VerifyVerificationCodeFragmentDirections private constructor() {
    /**
     * The private constructor leaves these companion factories as the class's whole surface.
     */
    companion object {
        fun backToWelcomeAction(): NavDirections = ActionOnlyNavDirections(R.id.backToWelcomeAction)

        fun backToLoginByPhoneNumberFragmentAction(): NavDirections =
            ActionOnlyNavDirections(R.id.backToLoginByPhoneNumberFragmentAction)

        fun changePhoneNumberAction(): NavDirections = ActionOnlyNavDirections(R.id.changePhoneNumberAction)
    }
}
