/*
 * Sends the stored phone number and the entered code for verification, then records the outcome on
 * the AuthViewModel. On success it saves the tokens and a profile under the current store id, then
 * sets verificationSuccess to true. Every error sets verificationSuccess to false, with a
 * dedicated toast for unauthorized.
 */
package app.auth

import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.ui.auth.VerificationType

  suspend fun AuthViewModel.verifyPhoneVerificationCode(verificationCode: String, asGuest: Boolean) {
        // If no phone number is set, nothing is sent and no state changes, not even the loading
        // indicator.
        phoneNumber.value?.let {
            showLoadingDefault()
            val body = VerifyCodeRequest(
                username = it,
                password = verificationCode,
                source = VerificationType.PHONE.value
            )
            // Suspends until the data source returns a success or error response.
            when (val resp = authDataSource.verifyCode(body)) {
                is RepoSuccessResponse -> {
                    resetState()
                    resp.body.data.let {
                        // getStoreId is called again for each save rather than read once.
                        authDataSource.saveAccessToken(it.access, storeDataSource.getStoreId())
                        authDataSource.saveRefreshToken(it.refresh, storeDataSource.getStoreId())

                        if (!asGuest)
                            // A guest keeps only the returned phone number, and the other three
                            // profile fields are set to null.
                            authDataSource.saveProfile(it.profile, storeDataSource.getStoreId())
                        else {
                            //Reset user profile ignoring old profile
                            authDataSource.saveProfile(
                                UserProfile(
                                    null, null, null, it.profile.phone
                                ), storeDataSource.getStoreId()
                            )
                        }
                        // Set only after all saves are done.
                        verificationSuccess.value = true
                    }
                }
                is RepoErrorResponse -> {
                    when (resp.error) {
                        is UnauthorizedException -> {
                            resetState()
                            toastRid.value =
                                R.string.invalid_verify_verification_code
                        }
                        else -> handleError(resp.error, true)
                    }
                    verificationSuccess.value = false
                }
                else -> {}
            }
        }
    }
