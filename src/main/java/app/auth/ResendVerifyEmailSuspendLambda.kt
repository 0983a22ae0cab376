/*
 * Asks the auth data source to resend the verification email. Success resets the view model state,
 * while an error is logged at debug level and then passed to handleError.
 */
package app.auth

import android.util.Log
import com.elnevik.storefrontapp.data.auth.models.ResendVerifyEmailRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

suspend fun AuthViewModel.resendVerifyEmail(resendVerifyEmailRequest: ResendVerifyEmailRequest) {
    when (val result = authDataSource.resendVerifyEmail(resendVerifyEmailRequest)) {
        is RepoSuccessResponse -> resetState()
        is RepoErrorResponse -> {
            Log.d("AuthViewModel", "resendVerifyEmail: failure --> ${result.error}")
            handleError(
                error = result.error,
                true
            )
        }
        else -> {}
    }
}
