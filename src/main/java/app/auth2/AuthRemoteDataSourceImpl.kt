/*
 * Implements AuthDataSource by forwarding sign-in, sign-up, profile, password and token requests
 * to ApiEndpoints. Each network-backed method passes its request straight to the matching endpoint
 * and hands the raw result to RepoResponse.create, so callers receive a RepoResponse instead of an
 * exception. Any Exception thrown by the endpoint call is caught and passed to the exception
 * overload of RepoResponse.create. The injected endpoints are the only state the class holds.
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
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * endpoints is the only collaborator, and every network-backed method reaches the server solely
 * through it.
 */
class AuthRemoteDataSourceImpl(private val endpoints: ApiEndpoints) : AuthDataSource {

    override suspend fun saveAccessToken(token: String, id: Int?) {
        TODO()
    }

    /**
     * The try/catch is used as an expression, so the RepoResponse from whichever branch runs
     * becomes the return value; the methods below repeat this shape.
     */
    override suspend fun verifyCode(request: VerifyCodeRequest): RepoResponse<GenericResponse<VerifyCodeResponse>> =
        try {
            val response = endpoints.verifyCode(request)
            RepoResponse.create(response)
        } catch (e:Exception){
            RepoResponse.create(e)
        }

    override suspend fun getAccessToken(id: Int?): String = TODO()

    /**
     * Typed as RepoResponse<Any>, so no typed body reaches the caller; phone login, password
     * reset, logout and resend of the verification email use the same type.
     */
    override suspend fun changePassword(request: ChangePasswordRequest): RepoResponse<Any> =
        try {
            val response = endpoints.changePassword(request)
            RepoResponse.create(response)
        } catch (e:Exception){
            RepoResponse.create(e)
        }


    override suspend fun updateProfile(profile: UserProfile, id: Int?): RepoResponse<GenericResponse<UserProfile>> =
        try {
            val response = endpoints.updateUserProfile(profile)
            RepoResponse.create(response)
        }catch (e:Exception){
            RepoResponse.create(e)
        }

    /**
     * getUserProfile is called with no arguments, so the request it sends is the same whatever
     * values refresh and id hold.
     */
    override suspend fun getProfile(refresh: Boolean, id: Int?): RepoResponse<GenericResponse<UserProfile>> =
        try {
            val response = endpoints.getUserProfile()
            RepoResponse.create(response)
        } catch (e:Exception){
            RepoResponse.create(e)
        }

    override suspend fun saveProfile(profile: UserProfile, id: Int?) {
        TODO()
    }

    override suspend fun forgetPassword(request: ForgetPasswordRequest): RepoResponse<Any> =
        try {
            val response = endpoints.forgetPassword(request)
            RepoResponse.create(response)
        } catch (e:Exception){
            RepoResponse.create(e)
        }

    /**
     * The new tokens come back only inside the returned RepoResponse, because this method stores
     * nothing itself.
     */
    override suspend fun refreshToken(request: RefreshTokenRequest): RepoResponse<GenericResponse<RefreshTokenResponse>> =
        try {
            val response = endpoints.refreshToken(request)
            RepoResponse.create(response)
        } catch (e:Exception){
            RepoResponse.create(e)
        }

    override suspend fun saveRefreshToken(token: String, id: Int?) {
        TODO()
    }

    override suspend fun clearTokens(id: Int?) {
        TODO()
    }

    override suspend fun getRefreshToken(id: Int?): String = TODO()

    override suspend fun loginByPhoneNumber(request: LoginByPhoneNumberRequest): RepoResponse<Any> =
        try {
            val response = endpoints.loginByPhoneNumber(request)
            RepoResponse.create(response)
        } catch (e:Exception){
            RepoResponse.create(e)
        }


    /**
     * logout sends no request body, and the endpoint result is wrapped inline without a local
     * variable.
     */
    override suspend fun logout(): RepoResponse<Any> =
        try {
            RepoResponse.create(endpoints.logout())
        }catch (e:Exception){
            RepoResponse.create(e)
        }

    override suspend fun resendVerifyEmail(request: ResendVerifyEmailRequest): RepoResponse<Any> =
        try {
            RepoResponse.create(endpoints.resendVerifyEmail(request))
        } catch (e: Exception){
            RepoResponse.create(e)
        }



    /**
     * The success type is GenericResponse<SignUpRequest>, so the body is typed with the same model
     * that was sent.
     */
    override suspend fun signUp(request: SignUpRequest): RepoResponse<GenericResponse<SignUpRequest>> =
        try {
            RepoResponse.create(endpoints.signUp(request))
        } catch (e: Exception){
            RepoResponse.create(e)
        }


}
