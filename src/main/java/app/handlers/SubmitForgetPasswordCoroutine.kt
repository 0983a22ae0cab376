/*
 * Sends a password-reset request for one email: submitForgetRequest launches the suspend extension
 * in the view model's scope, which turns on progress, calls the auth data source with the trimmed
 * address, and then either resets state and sets the submit status or hands the error to
 * handleError.
 */
package app.handlers

import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.auth.models.ForgetPasswordRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

suspend fun ForgetPasswordViewModel.submitForgetPasswordCoroutine(email: String) {
    showProgress.value = true
    val repo = authDataSource
    val request = ForgetPasswordRequest(email.trim())
    val result = repo.forgetPassword(request)
    if (result is RepoSuccessResponse) {
        resetState()
        submitForgetRequestStatus.value = true
    } else if (result is RepoErrorResponse) {
        handleError(result.error, true)
    }
}

/**
 * Sends the request in the view model's scope.
 */
fun ForgetPasswordViewModel.submitForgetRequest(email: String) {
    viewModelScope.launch {
        submitForgetPasswordCoroutine(email)
    }
}
