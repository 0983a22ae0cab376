/*
 * Validates a password-change form and sends it through the auth data source. submitPasswordChange
 * launches changePasswordContinuation in the view model scope with a new empty list. The
 * continuation collects field errors into that list and publishes them to fieldsValidation. It
 * then checks that the new and confirm values match, and only after both checks pass calls
 * changePassword, which sets saveStatus on success or hands the error to handleError.
 */
package app.account

import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.ChangePasswordRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import java.util.ArrayList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ChangePasswordViewModel.changePasswordContinuation(
    confirmPassword: String?,
    validations: ArrayList<Pair<Int?, Int?>>,
    newPassword: String?,
    currentPassword: String?
) {
    if (confirmPassword.isNullOrEmpty()) validations.add(
        Pair(
            R.id.confirmPassword,
            R.string.enter_confirm_password
        )
    )
    if (newPassword.isNullOrEmpty()) validations.add(
        Pair(
            R.id.newPassword,
            R.string.enter_new_password
        )
    )
    if (currentPassword.isNullOrEmpty()) validations.add(
        Pair(
            R.id.currentPassword,
            R.string.enter_current_password
        )
    )
    fieldsValidation.value = validations
    // This runs after the field errors are published, so a mismatch toast can appear alongside
    // them. For example, new "a" with confirm null differ and return here.
    if (newPassword != confirmPassword) {
        toastRid.value = R.string.enter_password_twice
        return
    }
    if (validations.isNotEmpty()) return
    showLoadingDefault()
    // Reaching this line means all three values are non-null and non-empty, so the empty-string
    // fallbacks never apply.
    val changePass = ChangePasswordRequest(currentPassword ?: "", newPassword ?: "")
    when (val repoResponse = authDataSource.changePassword(changePass)) {
        is RepoSuccessResponse -> {
            resetState()
            saveStatus.value = true
        }

        is RepoErrorResponse -> {
            handleError(repoResponse.error, true)
        }

        else -> {}
    }
}

/**
 * Starts the change in the view model's scope with a fresh list of field errors.
 */
fun ChangePasswordViewModel.submitPasswordChange(oldPassword: String?, newPassword: String?, confirmPassword: String?) {
    viewModelScope.launch {
        // The arguments are reordered to the continuation's parameter order, with oldPassword
        // passed as currentPassword.
        changePasswordContinuation(confirmPassword, ArrayList(), newPassword, oldPassword)
    }
}
