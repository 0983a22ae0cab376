/*
 * Keeps per-user session data in SharedPreferences: an access token, a refresh token and a
 * Moshi-serialized UserProfile, each under its own key. Every key is a prefix from the companion
 * object plus an underscore and the userId, so one store holds several users side by side. Tokens
 * are saved and returned as plain strings. getProfile turns the saved JSON back into a successful
 * RepoResponse, or an error one when nothing is saved. clearTokens removes all of one user's keys
 * in a single edit.
 */
package app.auth2

import retrofit2.Response
import android.content.SharedPreferences
import app.locale.PreferenceEditor
import app.locale.PreferenceEditor.get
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
import com.squareup.moshi.Moshi

class SessionTokenStore(
    private val prefs: SharedPreferences,
    private val moshi: Moshi
) : AuthDataSource {

    override suspend fun changePassword(request: ChangePasswordRequest): RepoResponse<Any> {
        TODO()
    }

    override suspend fun updateProfile(request: UserProfile, userId: Int?): RepoResponse<GenericResponse<UserProfile>> {
        TODO()
    }

    override suspend fun forgetPassword(request: ForgetPasswordRequest): RepoResponse<Any> {
        TODO()
    }

    override suspend fun refreshToken(request: RefreshTokenRequest): RepoResponse<GenericResponse<RefreshTokenResponse>> {
        TODO()
    }

    override suspend fun loginByPhoneNumber(request: LoginByPhoneNumberRequest): RepoResponse<Any> {
        TODO()
    }

    override suspend fun logout(): RepoResponse<Any> {
        TODO()
    }

    override suspend fun verifyCode(request: VerifyCodeRequest): RepoResponse<GenericResponse<VerifyCodeResponse>> {
        TODO()
    }

    override suspend fun resendVerifyEmail(request: ResendVerifyEmailRequest): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun signUp(request: SignUpRequest): RepoResponse<GenericResponse<SignUpRequest>> {
        TODO("Not yet implemented")
    }

    override suspend fun saveProfile(profile: UserProfile, userId: Int?) {
        // The profile is stored as a Moshi JSON string. getProfile must read it back with the
        // same adapter type.
        val adapter = moshi.adapter(UserProfile::class.java)
        val json = adapter.toJson(profile)
        // For userId 7 the key is "USER_PROFILE_7"; a null userId gives "USER_PROFILE_null", a
        // separate slot that other methods reach only when they are also passed null.
        PreferenceEditor.putPreference(prefs, "${USER_PROFILE}_$userId", json)
    }

    override suspend fun getAccessToken(userId: Int?): String? = prefs.get("${USER_TOKEN}_$userId")

    override suspend fun getProfile(cached: Boolean, userId: Int?): RepoResponse<GenericResponse<UserProfile>> {
        val adapter = moshi.adapter(UserProfile::class.java)
        // Must build the key exactly as saveProfile does, or a saved profile is never found.
        val json: String? = prefs.get("${USER_PROFILE}_$userId")
        // response stays null when no JSON is stored for this user, which selects the error branch
        // below.
        val response = json?.let {
            val profile = adapter.fromJson(it) as UserProfile
            val genericResponse = GenericResponse(profile)
            // Response.success wraps the cached profile as if it came from a successful HTTP call,
            // so callers handle cached and remote results the same way.
            Response.success(genericResponse)
        }
        // With no stored profile, the result is an error RepoResponse built from a plain Exception
        // rather than a null.
        return response?.let { RepoResponse.create(it) } ?: RepoResponse.create(Exception())
    }

    override suspend fun saveAccessToken(token: String, userId: Int?) {
        PreferenceEditor.putPreference(prefs, "${USER_TOKEN}_$userId", token)
    }

    override suspend fun saveRefreshToken(token: String, userId: Int?) {
        PreferenceEditor.putPreference(prefs, "${USER_REFRESH_TOKEN}_$userId", token)
    }

    override suspend fun getRefreshToken(userId: Int?): String? = prefs.get("${USER_REFRESH_TOKEN}_$userId")

    override suspend fun clearTokens(userId: Int?) {
        // One editor removes all four keys, so they disappear together; apply() updates the
        // in-memory values at once and writes to disk in the background. The phone-number key is
        // removed here although no method in this class writes it.
        prefs.edit()
            .remove("${USER_TOKEN}_$userId")
            .remove("${USER_REFRESH_TOKEN}_$userId")
            .remove("${USER_PHONE_NUMBER}_$userId")
            .remove("${USER_PROFILE}_$userId")
            .apply()
    }

    /**
     * These prefixes are part of the stored key names. Renaming one leaves values saved under the
     * old name unreadable and not removed by clearTokens.
     */
    companion object {
        private const val USER_TOKEN = "USER_TOKEN"
        private const val USER_REFRESH_TOKEN = "USER_REFRESH_TOKEN"
        private const val USER_PROFILE = "USER_PROFILE"
        private const val USER_PHONE_NUMBER = "USER_PHONE_NUMBER"
    }
}
