/*
 * Declares the auth operations that both stored and server-backed sources implement. Server calls
 * return a RepoResponse, so failures arrive as values rather than exceptions. Local operations
 * save or read tokens and the profile per userId and return plain values. getAccessToken and
 * getRefreshToken return String?, so callers must handle null.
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

/**
 * Kotlin form of AuthDataSource.java (the same interface seen from Java, with a Continuation
 * parameter on each method). Implementations are registered under the names "RemoteAuthModule"
 * and "LocalAuthModule", and there is also one unnamed registration.
 */
interface AuthDataSource {
    /**
     * The response body is typed as SignUpRequest, the same type that is sent.
     */
    suspend fun signUp(signUpRequest: SignUpRequest): RepoResponse<GenericResponse<SignUpRequest>>

    suspend fun verifyCode(verifyCodeRequest: VerifyCodeRequest): RepoResponse<GenericResponse<VerifyCodeResponse>>

    suspend fun clearTokens(userId: Int?)

    /**
     * RepoResponse<Any> carries an untyped body, so callers branch on the response kind rather
     * than reading fields.
     */
    suspend fun changePassword(changePasswordObject: ChangePasswordRequest): RepoResponse<Any>

    suspend fun updateProfile(updateProfileObject: UserProfile, userId: Int?): RepoResponse<GenericResponse<UserProfile>>

    suspend fun getProfile(callBackEndForResponse: Boolean, userId: Int?): RepoResponse<GenericResponse<UserProfile>>

    /**
     * Tokens and profiles are stored and looked up per userId.
     */
    suspend fun getAccessToken(userId: Int?): String?

    suspend fun getRefreshToken(userId: Int?): String?

    suspend fun forgetPassword(resetPasswordObject: ForgetPasswordRequest): RepoResponse<Any>

    suspend fun loginByPhoneNumber(loginByPhoneNumberObject: LoginByPhoneNumberRequest): RepoResponse<Any>

    /**
     * Takes no userId, unlike the token and profile methods.
     */
    suspend fun logout(): RepoResponse<Any>

    /**
     * Returns the refreshed tokens in a typed body; the save methods below take tokens as non-null
     * Strings.
     */
    suspend fun refreshToken(refreshTokenObject: RefreshTokenRequest): RepoResponse<GenericResponse<RefreshTokenResponse>>

    suspend fun resendVerifyEmail(resendVerifyEmailObject: ResendVerifyEmailRequest): RepoResponse<Any>

    /**
     * The value must be non-null, while userId may be null.
     */
    suspend fun saveAccessToken(token: String, userId: Int?)

    suspend fun saveProfile(profile: UserProfile, userId: Int?)

    suspend fun saveRefreshToken(token: String, userId: Int?)
}
