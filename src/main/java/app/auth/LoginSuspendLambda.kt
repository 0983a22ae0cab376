/*
 * Logs in by email by sending the credentials as a verify-code request tagged with the email-login
 * source. On success it resets state, saves the tokens and profile, and signals loginSuccess; on
 * error it passes the failure to handleError.
 */
package app.auth

import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.ui.auth.VerificationType

suspend fun AuthViewModel.login(
    email: String,
    password: String,
) {
    showLoadingDefault()
    val verifyCodeRequest = VerifyCodeRequest(
        username = email,
        password = password,
        source = VerificationType.LOGIN_BY_EMAIL.value
    )
    when (val result = authDataSource.verifyCode(verifyCodeRequest)) {
        is RepoSuccessResponse -> {
            resetState()
            // Each of the three saves is keyed by the current store id.
            authDataSource.saveAccessToken(result.body.data.access, storeDataSource.getStoreId())
            authDataSource.saveRefreshToken(result.body.data.refresh, storeDataSource.getStoreId())
            authDataSource.saveProfile(result.body.data.profile, storeDataSource.getStoreId())
            // Set only after all three saves have returned.
            loginSuccess.value = true
        }
        is RepoErrorResponse -> {
            handleError(
                error = result.error,
                true
            )
        }
        else -> {}
    }
}
