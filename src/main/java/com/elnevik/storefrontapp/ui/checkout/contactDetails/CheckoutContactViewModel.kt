/*
 * Loads the store's settings and the shopper's profile for the checkout contact step, then turns
 * the fields the user types into either a complete UserProfile or null on onSetData. The init
 * coroutine fetches the store first, which picks the selected country from a bundled JSON list and
 * sets the flat-mode and email-mandatory flags. It then fetches the profile, strips the dial code
 * from its phone and reports which fields the profile lacks. Each setter stores one value and
 * calls updateProfileData, which checks the required fields and then emits per-field blank flags
 * through validateFields.
 */
package com.elnevik.storefrontapp.ui.checkout.contactDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.AuthDataSource
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.StoreMode
import com.squareup.moshi.Types
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.checkout.CountryComparator
import app.http.MoshiExtensions
import kotlinx.coroutines.launch
import app.core.SingleLiveEvent
import app.locale.PhoneNumberFormatter
import app.store.StoreDataSource

class CheckoutContactViewModel(
    private val appContextWrapper: AppContextWrapper,
    private val authDataSource: AuthDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    /**
     * Set only by loadCountryFromRaw when a listed country's iso matches the store's. It stays
     * null if the store fetch fails or nothing matches, and setPhone then adds no dial code.
     */
    private val _onSelectedCountry: MutableLiveData<Country> = MutableLiveData()
    val onSelectedCountry: LiveData<Country> = _onSelectedCountry

    private val _onSetData: MutableLiveData<UserProfile> = MutableLiveData()
    val onSetData: LiveData<UserProfile> = _onSetData

    /**
     * These hold only what the setters receive. The profile loaded in init is never copied here,
     * so they start null until the screen calls the setters.
     */
    private var email: String? = null
    private var firstName: String? = null
    private var fullName: String? = null
    private var lastName: String? = null
    private var phone: String? = null

    private val _onStoreModeFlat: MutableLiveData<Boolean> = MutableLiveData()
    val onStoreModeFlat: LiveData<Boolean> = _onStoreModeFlat

    private val _onProfileData =
        SingleLiveEvent<UserProfile>()
    val onProfileData: LiveData<UserProfile> = _onProfileData

    /**
     * The Boolean is true when the loaded profile has no value for that field. init sets this five
     * times in a row. Each setValue reaches observers that are active at that moment, but an
     * observer that starts later sees only the last pair, EMAIL.
     */
    private val _onEditableField: MutableLiveData<Pair<ContactField, Boolean>> =
        MutableLiveData()
    val onEditableField: LiveData<Pair<ContactField, Boolean>> = _onEditableField

    private val _onValidation =
        SingleLiveEvent<Pair<ContactField, Boolean>>()
    val onValidation: LiveData<Pair<ContactField, Boolean>> = _onValidation

    private val _onEmailMandatory: MutableLiveData<Boolean> = MutableLiveData()
    val onEmailMandatory: LiveData<Boolean> = _onEmailMandatory

    init {
        viewModelScope.launch {
            val storeResult = storeDataSource.fetchStore(false)
            if (storeResult is RepoSuccessResponse) {
                val innerStore = storeResult.body.data
                loadCountryFromRaw(innerStore.country)
                _onStoreModeFlat.value = innerStore.storeMode == StoreMode.FLAT
                // Any null along the chain counts as not mandatory, so the flag is true only when
                // email is explicitly true.
                _onEmailMandatory.value = innerStore.shopperExperience?.mandatoryFields?.email == true
            }

            // Runs whether or not the store fetch succeeded.
            val storeCountryId = storeDataSource.fetchCountryId()
            val response = authDataSource.getProfile(false, storeCountryId)
            if (response is RepoSuccessResponse) {
                val innerUser = response.body.data
                // Runs after the store fetch above, so the store country's dial code is stripped;
                // when the store failed to load, phoneWithoutCountry keeps whatever the response
                // held.
                _onSelectedCountry.value?.countryCode?.let { countryCode ->
                    innerUser.phoneWithoutCountry = innerUser.phone?.removePrefix(
                        countryCode
                    )
                }
                _onProfileData.value = innerUser
                _onEditableField.value =
                    Pair(ContactField.FULL_NAME, innerUser.fullName.isNullOrBlank())
                _onEditableField.value =
                    Pair(ContactField.FIRST_NAME, innerUser.firstName.isNullOrBlank())
                _onEditableField.value =
                    Pair(ContactField.LAST_NAME, innerUser.lastName.isNullOrBlank())
                _onEditableField.value =
                    Pair(ContactField.PHONE, innerUser.phone.isNullOrBlank())
                _onEditableField.value =
                    Pair(ContactField.EMAIL, innerUser.email.isNullOrBlank())
            }
        }
    }

    /**
     * Reads the whole raw resource and parses it as a list of Country. It sorts the list with
     * CountryComparator and takes the first entry whose iso equals the argument, so the sort order
     * decides which entry wins when two share an iso. If parsing yields null or nothing matches,
     * the selected country is left unchanged.
     */
    private fun loadCountryFromRaw(iso: String?) {
        context2.resources.openRawResource(R.raw.countries).bufferedReader().use { it.readText() }
            .let { countriesJson ->
                val moshi = MoshiExtensions.moshi
                moshi.adapter<List<Country>>(
                    Types.newParameterizedType(
                        MutableList::class.java, Country::class.java
                    )
                )
                    .fromJson(countriesJson)?.let {
                        it.sortedWith(
                            CountryComparator<Country>(
                                this
                            )
                        ).firstOrNull { it.iso == iso }?.let { country ->
                            _onSelectedCountry.value = country
                        }
                    }
            }
    }

    // Normalizes the number to international form using the selected country's dial code.
    fun setPhone(phone: String?) {
        // A null input or a null formatter result stores null, and a blank result stores "". For
        // example, with country code "+44", a formatted "7700900123" becomes "+447700900123",
        // while "0044..." becomes "+44..." whatever the country.
        this.phone = phone?.let {
            PhoneNumberFormatter.format(phoneNumberString = it)?.let {
                return@let when {
                    it.isBlank() -> ""
                    it.startsWith("00") -> "+${it.substring(2)}"
                    it.startsWith(
                        _onSelectedCountry.value?.countryCode.toString()
                    ) -> it

                    else -> _onSelectedCountry.value?.countryCode.orEmpty() + it.trim()
                }
            }
        }
        updateProfileData()
    }

    fun setEmail(email: String?) {
        this.email = email
        updateProfileData()
    }

    fun setFirstName(firstName: String?) {
        this.firstName = firstName
        updateProfileData()
    }

    fun setFullName(fullName: String?) {
        this.fullName = fullName
        updateProfileData()
    }

    fun setLastName(lastName: String?) {
        this.lastName = lastName
        updateProfileData()
    }

    /**
     * In flat mode only fullName is required, and phone and email pass through unchecked.
     * Otherwise first name, last name and phone are required, and email is required too when the
     * store marks it mandatory. Any missing field emits null.
     */
    fun updateProfileData() {
        if (_onStoreModeFlat.value == true) {
            if (fullName.isNullOrBlank()) {
                _onSetData.value = null
            } else {
                _onSetData.value =
                    UserProfile(email, fullName, null, phone)
            }
        } else {
            if (firstName.isNullOrBlank()) {
                _onSetData.value = null
            } else if (lastName.isNullOrBlank()) {
                _onSetData.value = null
            } else if (phone.isNullOrBlank()) {
                _onSetData.value = null
            } else if (_onEmailMandatory.value == true && email.isNullOrBlank()) {
                // validateFields runs on this path as well, so the field flags are refreshed even
                // when the return skips the final call.
                _onSetData.value = null
                validateFields()
                return
            } else {
                _onSetData.value =
                    UserProfile(
                        email,
                        firstName,
                        lastName,
                        phone
                    )
            }
        }
        validateFields()
    }

    /**
     * Emits all five flags on every call, whatever the store mode, so in flat mode FIRST_NAME and
     * LAST_NAME are reported blank. Each Boolean is true when the field is null or blank, and
     * PHONE is the last value set.
     */
    fun validateFields() {
        _onValidation.value = Pair(ContactField.FULL_NAME, fullName.isNullOrBlank())
        _onValidation.value = Pair(ContactField.FIRST_NAME, firstName.isNullOrBlank())
        _onValidation.value = Pair(ContactField.LAST_NAME, lastName.isNullOrBlank())
        _onValidation.value = Pair(ContactField.EMAIL, email.isNullOrBlank())
        _onValidation.value = Pair(ContactField.PHONE, phone.isNullOrBlank())
    }

    /**
     * Identifies the field in the pairs sent on onEditableField and onValidation.
     */
    enum class ContactField {
        FULL_NAME, FIRST_NAME, LAST_NAME, PHONE, EMAIL
    }

}
