/*
 * Forwards to PhoneNumberFormatter.showCustomSnackbar with the same arguments and returns its
 * result.
 */
package app.locale

import android.app.Activity

/**
 * Screen messages shown as the app's custom snackbar.
 */
object AppUtils {

    fun showMessage(message: String, showIcon: Boolean, activity: Activity) =
        PhoneNumberFormatter.showCustomSnackbar(message, showIcon, activity)
}
