/*
 * Validates edited name and phone fields, then saves them through saveProfile. Missing names
 * become field errors published to fieldsValidation and stop the save. The phone is formatted and
 * normalised against the selected country.
 */
package app.account

import app.locale.PhoneNumberFormatter
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import java.util.ArrayList

suspend fun EditProfileViewModel.updateProfileValidationContinuation(
    firstName: String?,
    lastName: String?,
    phoneNumber: String?
) {
    // The reset clears errors from a previous attempt. Each branch then adds to the same list and
    // reassigns it so observers are notified.
    fieldsValidation.value = ArrayList()

    when {
        firstName.isNullOrEmpty() -> {
            val list = fieldsValidation.value
            list?.add(R.id.firstName to R.string.first_name_required)
            fieldsValidation.value = list
        }
    }

    when {
        lastName.isNullOrEmpty() -> {
            val list = fieldsValidation.value
            list?.add(R.id.lastName to R.string.last_name_required)
            fieldsValidation.value = list
        }
    }

    val validations = fieldsValidation.value
    if (validations != null && validations.isNotEmpty()) return

    var formattedPhone: String? = null
    phoneNumber?.let {
        // When the formatter returns null, or no phone is given, the profile is saved with a null
        // phone.
        formattedPhone = PhoneNumberFormatter.format(phoneNumber)?.let { normalizePhoneNumber(it) }
    }

    val userProfile = UserProfile(
        null,
        firstName = firstName, lastName = lastName,
        phone = formattedPhone
    )


    saveProfile(userProfile)
}
