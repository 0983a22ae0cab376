/*
 * Runs the sign-in and sign-up screens. At creation it loads the store settings and the bundled
 * country list. It builds full phone numbers from the selected country's dial code, checks sign-up
 * fields locally before calling the auth data source, and stores the tokens and profile after the
 * email code is verified. Calls made directly here show loading first, then call resetState on
 * success or handleError on failure, and report results through LiveData and event fields. signUp
 * must succeed before email verification can run, since it is what sets email.
 */
package app.auth

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.AuthDataSource
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.http.MoshiExtensions
import app.core.SingleLiveEvent
import app.locale.PhoneNumberFormatter
import app.store.StoreDataSource
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.LoginByPhoneNumberRequest
import com.elnevik.storefrontapp.data.auth.models.ResendVerifyEmailRequest
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.store.models.StoreShopperExperience
import com.elnevik.storefrontapp.ui.auth.AuthField
import com.elnevik.storefrontapp.ui.auth.VerificationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.ParameterizedType
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.auth.login as loginSuspend

/**
 * appContextWrapper supplies the context for string lookups and the raw country file, and is also
 * handed to BaseViewModel; the two data sources carry every network and storage call made here.
 */
class AuthViewModel(
    private val appContextWrapper: AppContextWrapper,
    val authDataSource: AuthDataSource,
    val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    /**
     * Holds the running SMS countdown so that a new send can cancel the old one, keeping at most
     * one countdown started from here.
     */
    private var timeJob: Job? = null
    /**
     * The last number built by sendVerificationCodeToPhoneNumber; a later call with null input
     * reuses it as a resend to the same number.
     */
    private var phoneNumberString: String? = null

    val codeSent = SingleLiveEvent<Boolean>()
    /**
     * Set true as soon as the name, email and password checks pass, even if signUp then stops
     * because the phone is empty.
     */
    val onPasswordFitRestrictions = SingleLiveEvent<Boolean>()
    val verificationSuccess = SingleLiveEvent<Boolean>()
    val loginSuccess = SingleLiveEvent<Boolean>()
    /**
     * Nullable because the store may have no shopper experience or no enabled sections, in which
     * case it is set to null rather than false.
     */
    val showGuestLogin: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val selectedCountry = MutableLiveData<Country>()
    val phoneNumber = MutableLiveData<String?>()
    /**
     * Written by signUp on success; verifyEmailVerificationCode uses it as the username and does
     * nothing while it is null.
     */
    val email = MutableLiveData<String?>()
    val smsTimeoutTimer = MutableLiveData<Int>()


    // Sign-up form validation
    private val _validationMessage = MutableLiveData<Pair<AuthField, String>>()
    /**
     * Holds only the first failing field per signUp call, checked in the order first name, last
     * name, email, password, phone.
     */
    val validationMessage: LiveData<Pair<AuthField, String>> = _validationMessage
    /**
     * Carries the per-field errors from a server ValidationException, keyed by form field.
     */
    private val _onValidation = SingleLiveEvent<HashMap<ValidationException.EnumFormValidation, String>?>()
    val onValidation: LiveData<HashMap<ValidationException.EnumFormValidation, String>?> = _onValidation

    private val _onUserRegisteredSuccessfully = SingleLiveEvent<Boolean>()
    val onUserRegisteredSuccessfully: LiveData<Boolean> = _onUserRegisteredSuccessfully

    /**
     * Store settings are fetched before the country file is read, so the guest login flag is set
     * before a default country is chosen.
     */
    init {
        viewModelScope.launch {
            showLoadingDefault()
            fetchStoreExperience()
            // Reads the whole raw resource into a string in 1024-char chunks decoded as UTF-8; use
            // closes the stream even if reading throws.
            val inputStream: InputStream = appContextWrapper.context.resources.openRawResource(R.raw.countries)
            val writer: Writer = StringWriter()
            val buffer = CharArray(1024)
            inputStream.use { stream ->
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                var n: Int
                // read returns -1 at the end of the stream; otherwise exactly n chars from the
                // buffer are copied.
                while (reader.read(buffer).also { n = it } != -1) {
                    writer.write(buffer, 0, n)
                }
            }
            val jsonFileString = writer.toString()
            // Moshi needs the full List<Country> type to parse a JSON array; at runtime
            // MutableList::class.java is java.util.List.
            val type: ParameterizedType = Types.newParameterizedType(
                MutableList::class.java,
                Country::class.java
            )
            val adapter: JsonAdapter<List<Country>> =
                MoshiExtensions.moshi.adapter(type)
            // fromJson gives null for a JSON null, and then no default country is looked up. The
            // lookup runs in its own coroutine, so resetState below can run before it ends.
            adapter.fromJson(jsonFileString)?.let { countries ->
                viewModelScope.launch {
                    getDefaultCountryCodeForCurrentStore(countries)
                }
            }
            resetState()
        }
    }

    /**
     * Server field errors go to onValidation for display next to the fields; a ValidationException
     * with a null or empty map, and any other error, goes to handleError instead.
     */
    private fun handleSignUpError(result: Throwable) {
        when (result) {
            is ValidationException -> {
                if (result.validation.isNullOrEmpty()) {
                    handleError(result, true)
                } else {
                    _onValidation.value = result.validation
                    resetState()
                }
            }
            else -> {
                handleError(result, true)
            }
        }
    }

    private fun startSmsTimer() {
        timeJob?.cancel()
        timeJob = viewModelScope.launch {
            // The countdown starts from 60 in a mutable int holder that startTimer receives.
            startTimer(Ref.IntRef().apply { element = 60 })
        }
    }

    suspend fun fetchStoreExperience() {
        showLoadingDefault()
        when (val storeResponse = storeDataSource.fetchStore(false)) {
            is RepoSuccessResponse -> {
                val storeShopperExperience: StoreShopperExperience? =
                    storeResponse.body.data.shopperExperience
                // The safe-call chain yields null whenever any link is missing.
                showGuestLogin.value = storeShopperExperience?.enabledSections?.guestCheckout
            }
            is RepoErrorResponse -> {
                handleError(storeResponse.error, true)
            }
            else -> {}
        }
    }


    fun setSelectedCountry(country: Country) {
        selectedCountry.value = country
    }

    /**
     * Worked cases after formatting: "00962791234567" becomes "+962791234567"; with code "+962"
     * selected, "791234567" becomes "+962791234567"; "+962791234567" is kept as it is.
     */
    fun sendVerificationCodeToPhoneNumber(inputPhoneNumber: String?) {
        val inputFormatted = inputPhoneNumber?.let {
            PhoneNumberFormatter.format(it)
        } ?: phoneNumberString

        // Stays null when both the input and the saved number are null.
        var validPhoneNumber = inputFormatted
        inputFormatted?.let { strValue ->
            validPhoneNumber = when {
                strValue.startsWith("00") -> "+" + strValue.substring(2)
                // With no selected country, the number is kept as entered.
                selectedCountry.value == null -> strValue
                !strValue.startsWith(selectedCountry.value?.countryCode.toString()) -> {
                    // Only this branch trims the typed value before adding the prefix.
                    selectedCountry.value?.countryCode + strValue.trim()
                }
                else -> {
                    strValue
                }
            }
        }
        phoneNumberString = validPhoneNumber
        phoneNumber.value = validPhoneNumber

        viewModelScope.launch {
            showLoadingDefault()
            // The timer starts before the request, so it runs even when the send fails.
            startSmsTimer()
            val verificationCodeResponse =
                authDataSource.loginByPhoneNumber(
                    LoginByPhoneNumberRequest(
                        phone = validPhoneNumber.toString()
                    )
                )
            when (verificationCodeResponse) {
                is RepoSuccessResponse -> {
                    resetState()
                    // Only a first send opens the code screen; a resend (null input) is made from
                    // it, so no event is left pending for the phone login.
                    if (inputPhoneNumber != null) codeSent.value = true
                }
                is RepoErrorResponse -> {
                    handleError(verificationCodeResponse.error, true)
                }
                else -> {}
            }
        }
    }

    fun signUp(
        firstName: String,
        lastName: String,
        password: String,
        userEmail: String,
        phone: String
    ) {
        // Each failed check posts one message and returns, so later fields are not checked on that
        // call.
        if (firstName.isEmpty()) {
            _validationMessage.value = Pair(
                AuthField.FIRST_NAME,
                appContextWrapper.context.getString(R.string.this_field_is_required)
            )
            return
        } else if (lastName.isEmpty()) {
            _validationMessage.value = Pair(
                AuthField.LAST_NAME,
                appContextWrapper.context.getString(R.string.this_field_is_required)
            )
            return
        } else if (userEmail.isEmpty()) {
            _validationMessage.value = Pair(
                AuthField.EMAIL,
                appContextWrapper.context.getString(R.string.this_field_is_required)
            )
            return
        } else if (!Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
            _validationMessage.value = Pair(
                AuthField.EMAIL,
                appContextWrapper.context.getString(R.string.invalid_email)
            )
            return
        } else if (password.isEmpty()) {
            _validationMessage.value = Pair(
                AuthField.PASSWORD,
                appContextWrapper.context.getString(R.string.this_field_is_required)
            )
            return
        } else if (password.length < 6) {
            _validationMessage.value = Pair(
                AuthField.PASSWORD,
                appContextWrapper.context.getString(R.string.password_validation_hint)
            )
            return
        } else {
            onPasswordFitRestrictions.value = true
        }
        if (phone.isEmpty()) {
            _validationMessage.value = Pair(
                AuthField.PHONE,
                appContextWrapper.context.getString(R.string.this_field_is_required)
            )
            return
        }
        // Like the phone login path, this prefixes the country code only when the user has not
        // already typed it. With code "+962" and phone "791234567", the key is "+962791234567".
        val countryCode = selectedCountry.value?.countryCode
        val phoneNumberKey =
            if (countryCode == null || phone.startsWith(countryCode)) phone else countryCode + phone
        val signUpRequest = SignUpRequest(
            first_name = firstName,
            last_name = lastName,
            password = password,
            email = userEmail,
            phone = phoneNumberKey
        )

        viewModelScope.launch {
            showLoadingDefault()
            when (val signUpResult = authDataSource.signUp(signUpRequest)) {
                is RepoSuccessResponse -> {
                    resetState()
                    // Kept so that the email code screen can send it as the username.
                    email.value = userEmail
                    _onUserRegisteredSuccessfully.value = true
                }
                is RepoErrorResponse -> {
                    handleSignUpError(signUpResult.error)
                }
                else -> {}
            }
        }
    }


    fun verifyEmailVerificationCode(verificationCode: String) {
        // Codes shorter than four characters show a toast without a request; longer codes are not
        // cut here.
        if (verificationCode.length < 4) {
            toastRid.value = R.string.pin_code_required
            return
        }

        viewModelScope.launch {
            // Returns before any loading is shown when no sign-up email was stored.
            val emailValue: String = email.value ?: return@launch

            showLoadingDefault()
            when (val verifyCodeResponse =
                authDataSource.verifyCode(
                    VerifyCodeRequest(
                        username = emailValue,
                        password = verificationCode,
                        source = VerificationType.REGISTER_BY_EMAIL.value
                    )
                )) {
                is RepoSuccessResponse -> {
                    resetState()
                    // The access token, refresh token and profile are each saved with a fresh
                    // getTokenExpiry value, and only then is success posted.
                    verifyCodeResponse.body.data.let { loginResponse ->
                        // Save access token
                        authDataSource.saveAccessToken(
                            loginResponse.access,
                            storeDataSource.getTokenExpiry()
                        )
                        // Save refresh token
                        authDataSource.saveRefreshToken(
                            loginResponse.refresh,
                            storeDataSource.getTokenExpiry()
                        )
                        // Save profile
                        authDataSource.saveProfile(loginResponse.profile,
                            storeDataSource.getTokenExpiry())
                        verificationSuccess.value = true
                    }
                }
                is RepoErrorResponse -> {
                    handleError(verifyCodeResponse.error, true)
                    // Posted after handleError so that observers still get a result when the code
                    // is rejected.
                    verificationSuccess.value = false
                }
                else -> {}
            }
        }
    }

    /**
     * Email + password login (LoginSuspendLambda) in the view model's scope.
     */
    fun login(email: String, password: String) {
        // Returns at once; everything else happens in loginSuspend, the imported app.auth.login.
        viewModelScope.launch {
            loginSuspend(email, password)
        }
    }

    /**
     * Checks the phone code (VerifyPhoneCodeSuspendLambda) in the view model's scope.
     */
    fun submitVerificationCode(verificationCode: String, asGuest: Boolean) {
        viewModelScope.launch {
            // asGuest is passed straight through to verifyPhoneVerificationCode.
            verifyPhoneVerificationCode(verificationCode, asGuest)
        }
    }

    /**
     * Asks the server to send the sign-up PIN to this email again.
     */
    fun resendEmailVerification(userEmail: String) {
        viewModelScope.launch {
            // The email is sent as given, with no local format check.
            resendVerifyEmail(ResendVerifyEmailRequest(userEmail))
        }
    }

    companion object {
        private const val TAG = "AuthViewModel"
    }

}
