package app.account

import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile

suspend fun EditProfileViewModel.updateProfileNameContinuation(newName: String) {
    // Splitting on runs of whitespace after trimming; every word after the first forms the
    // last name.
    val fullName = newName.trim().split(Regex("\\s+"))
    if (fullName.size < 2) {
        toastRid.value = R.string.full_name_error
        return
    }
    saveProfile(
        com.elnevik.storefrontapp.data.auth.models.UserProfile(
            null,
            firstName = fullName[0],
            lastName = fullName.drop(1).joinToString(" "),
            phone = null
        )
    )
}
