/*
 * Declares the auth data-source contract in Kotlin's compiled suspend form: each method takes a
 * trailing Continuation that receives the result, and returns Object, which is either that result
 * or the coroutine suspension marker. AuthModuleConfig registers three singletons of this type,
 * the repository plus named remote and local sources, so one contract covers all of them. Calls
 * such as signUp, verifyCode and refreshToken deliver RepoResponse wrappers, the token getters
 * deliver a String, and clearTokens and the save methods deliver Unit.
 */
package app.auth2;

import com.elnevik.storefrontapp.data.auth.models.ChangePasswordRequest;
import com.elnevik.storefrontapp.data.auth.models.ForgetPasswordRequest;
import com.elnevik.storefrontapp.data.auth.models.LoginByPhoneNumberRequest;
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest;
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenResponse;
import com.elnevik.storefrontapp.data.auth.models.ResendVerifyEmailRequest;
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest;
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeResponse;
import com.elnevik.storefrontapp.data.remote.GenericResponse;
import com.elnevik.storefrontapp.data.remote.RepoResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthDataSource {
    Object signUp(SignUpRequest signUpRequest, Continuation<? super RepoResponse<GenericResponse<SignUpRequest>>> continuation);

    Object verifyCode(VerifyCodeRequest verifyCodeRequest, Continuation<? super RepoResponse<GenericResponse<VerifyCodeResponse>>> continuation);

    /**
     * userId is a boxed Integer here and in the other per-user methods, so null can reach
     * implementations.
     */
    Object clearTokens(Integer userId, Continuation<? super Unit> continuation);

    Object changePassword(ChangePasswordRequest changePasswordObject, Continuation<? super RepoResponse<Object>> continuation);

    Object updateProfile(UserProfile updateProfileObject, Integer userId, Continuation<? super RepoResponse<GenericResponse<UserProfile>>> continuation);

    Object getProfile(boolean callBackEndForResponse, Integer userId, Continuation<? super RepoResponse<GenericResponse<UserProfile>>> continuation);

    Object getAccessToken(Integer userId, Continuation<? super String> continuation);

    Object getRefreshToken(Integer userId, Continuation<? super String> continuation);

    Object forgetPassword(ForgetPasswordRequest resetPasswordObject, Continuation<? super RepoResponse<Object>> continuation);

    Object loginByPhoneNumber(LoginByPhoneNumberRequest loginByPhoneNumberObject, Continuation<? super RepoResponse<Object>> continuation);

    /**
     * logout and the request-object calls take no user id, unlike the token and profile methods.
     */
    Object logout(Continuation<? super RepoResponse<Object>> continuation);

    Object refreshToken(RefreshTokenRequest refreshTokenObject, Continuation<? super RepoResponse<GenericResponse<RefreshTokenResponse>>> continuation);

    Object resendVerifyEmail(ResendVerifyEmailRequest resendVerifyEmailObject, Continuation<? super RepoResponse<Object>> continuation);

    Object saveAccessToken(String token, Integer userId, Continuation<? super Unit> continuation);

    Object saveProfile(UserProfile profile, Integer userId, Continuation<? super Unit> continuation);

    Object saveRefreshToken(String token, Integer userId, Continuation<? super Unit> continuation);
}
