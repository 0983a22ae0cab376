/*
 * Routes authentication calls between two AuthDataSource instances that share one interface.
 * Tokens and cached profiles go to the local source, and network requests go to the remote source.
 * Almost all calls are moved onto Dispatchers.IO. getProfile and updateProfile use both sources: a
 * successful remote call writes the profile locally, so a later non-forced getProfile returns what
 * the last successful remote call stored.
 */
package app.auth2

import com.elnevik.storefrontapp.data.auth.models.ChangePasswordRequest
import com.elnevik.storefrontapp.data.auth.models.ForgetPasswordRequest
import com.elnevik.storefrontapp.data.auth.models.LoginByPhoneNumberRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenResponse
import com.elnevik.storefrontapp.data.auth.models.ResendVerifyEmailRequest
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements AuthDataSource itself, so callers can use it like either source. Both constructor
 * parameters have the same type, so swapping them at construction compiles but sends network calls
 * to storage and storage calls to the network.
 */
internal class AuthRepository(
    private val authLocalDataSource: AuthDataSource,
    private val authRemoteDataSource: AuthDataSource,
) : AuthDataSource {
    override suspend fun loginByPhoneNumber(requestLoginByPhoneNumber: LoginByPhoneNumberRequest):RepoResponse<Any> = withContext(Dispatchers.IO) {
        authRemoteDataSource.loginByPhoneNumber(requestLoginByPhoneNumber)
    }

    /**
     * The branchId, including null, is passed to the local source unchanged, so tokens are saved
     * and read under whatever key the caller gives.
     */
    override suspend fun saveAccessToken(token: String,branchId: Int?) {
        return  withContext(Dispatchers.IO) {
            authLocalDataSource.saveAccessToken(token,branchId)
        }
    }

    override suspend fun getAccessToken(branchId: Int?): String? = withContext(Dispatchers.IO)  {
        authLocalDataSource.getAccessToken(branchId)
    }

    override suspend fun clearTokens(branchId: Int?) {
        return withContext(Dispatchers.IO)  {
            authLocalDataSource.clearTokens(branchId)
        }
    }

    override suspend fun signUp(requestSignUp: SignUpRequest): RepoResponse<GenericResponse<SignUpRequest>> {
        return withContext(Dispatchers.IO) {
            authRemoteDataSource.signUp(requestSignUp)
        }
    }

    /**
     * Unlike the other methods, this is not wrapped in withContext, so it runs on the caller's
     * dispatcher.
     */
    override suspend fun logout(): RepoResponse<Any> = authRemoteDataSource.logout()

    override suspend fun forgetPassword(request: ForgetPasswordRequest): RepoResponse<Any> {
        return withContext(Dispatchers.IO) {
            authRemoteDataSource.forgetPassword(request)
        }
    }

    override suspend fun refreshToken(requestRefreshToken: RefreshTokenRequest): RepoResponse<GenericResponse<RefreshTokenResponse>> = withContext(Dispatchers.IO) {
        authRemoteDataSource.refreshToken(requestRefreshToken)
    }

    override suspend fun resendVerifyEmail(request: ResendVerifyEmailRequest): RepoResponse<Any> {
        return withContext(Dispatchers.IO) {
            authRemoteDataSource.resendVerifyEmail(request)
        }
    }

    override suspend fun verifyCode(request: VerifyCodeRequest): RepoResponse<GenericResponse<VerifyCodeResponse>> {
        return withContext(Dispatchers.IO) {
            authRemoteDataSource.verifyCode(request)
        }
    }

    override suspend fun getProfile(forceRemote: Boolean, branchId: Int?): RepoResponse<GenericResponse<UserProfile>> =
        withContext(Dispatchers.IO) {
            // When forced, the remote result is returned whether it succeeded or not, and only a
            // RepoSuccessResponse is cached. When not forced, only the local source is read, and
            // nothing here falls back to the remote source if the cache is empty.
            if (forceRemote) {
                val response = authRemoteDataSource.getProfile(forceRemote, branchId)
                if (response is RepoSuccessResponse)
                    authLocalDataSource.saveProfile(response.body.data, branchId)
                response
            } else {
                authLocalDataSource.getProfile(forceRemote, branchId)
            }
        }

    override suspend fun updateProfile(profile: UserProfile, branchId: Int?): RepoResponse<GenericResponse<UserProfile>> =
        withContext(Dispatchers.IO) {
            // The local copy is written from the profile argument, not from the response body. Any
            // field the server changes is therefore missing locally until the next forced
            // getProfile.
            val response = authRemoteDataSource.updateProfile(profile, branchId)
            if (response is RepoSuccessResponse)
                authLocalDataSource.saveProfile(profile, branchId)
            response
        }

    /**
     * No return type is declared, so it takes the type that the remote changePassword returns.
     */
    override suspend fun changePassword(requestChangePassword: ChangePasswordRequest) =
        withContext(Dispatchers.IO) {
            authRemoteDataSource.changePassword(requestChangePassword)
        }

    /**
     * Reads the refresh token for the same branchId key that saveRefreshToken used.
     */
    override suspend fun getRefreshToken(branchId: Int?): String? {
        return withContext(Dispatchers.IO) {
            authLocalDataSource.getRefreshToken(branchId)
        }
    }

    override suspend fun saveRefreshToken(token: String, branchId: Int?) {
        return withContext(Dispatchers.IO) {
            authLocalDataSource.saveRefreshToken(token, branchId)
        }
    }

    override suspend fun saveProfile(profile: UserProfile, branchId: Int?) {
        return withContext(Dispatchers.IO) {
            authLocalDataSource.saveProfile(profile, branchId)
        }
    }
}
