package app.account

import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile

suspend fun EditProfileViewModel.updateProfileNameContinuation(newName: String) {
    // Splitting on single spaces means "Ann  Lee" yields an empty last name, and words after the
    // second are dropped.
    val fullName = newName.split(" ")
    if (fullName.size < 2) {
        toastRid.value = R.string.full_name_error
        return
    }
    saveProfile(
        com.elnevik.storefrontapp.data.auth.models.UserProfile(
            null,
            firstName = fullName[0],
            lastName = fullName[1],
            phone = null
        )
    )
}
