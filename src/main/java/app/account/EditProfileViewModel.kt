/*
 * Backs the profile-editing screen with a sorted country list, the user's profile, and a
 * phone-number normaliser keyed to the selected country. The constructor parses countries from a
 * bundled JSON resource and then asynchronously selects the store's country. loadUserProfile
 * fetches the profile and may reselect the country from the phone prefix. saveProfile pushes edits
 * and reports through updateProfileStatus. Both lookups write selectedCountry from separate
 * coroutines, so whichever finishes last decides the selection.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.AuthDataSource
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.http.MoshiExtensions
import app.store.StoreDataSource
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.squareup.moshi.Types
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import kotlinx.coroutines.launch

class EditProfileViewModel(
    appContextWrapper: AppContextWrapper,
    private val authDataSource: AuthDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    val userProfile = MutableLiveData<UserProfile>()
    private val countries = MutableLiveData<List<Country>>()
    val selectedCountry = MutableLiveData<Country>()

    val updateProfileStatus = MutableLiveData<Boolean>()
    val fieldsValidation = MutableLiveData<ArrayList<Pair<Int?, Int?>>>()

    /**
     * Holds the same sorted list that is posted to countries, and is searched synchronously by the
     * selection helpers. It stays null if parsing yields nothing.
     */
    private var countriesList: List<Country>? = null

    init {
        // populating the countries list from the bundled raw resource.
        val inputStream = context2.resources.openRawResource(R.raw.countries)
        // The resource is copied in 1024-character chunks into one string before it is parsed.
        val writer = StringWriter()
        val buffer = CharArray(1024)
        inputStream.use { inputStream ->
            val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            var n = 0
            // read returns the number of characters filled, or -1 at the end. Only n characters
            // are written because the last chunk is usually partial.
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
        }
        val jsonString = writer.toString()
        val adapter = MoshiExtensions.moshi.adapter<List<Country>>(
            Types.newParameterizedType(List::class.java, Country::class.java)
        )
        // If parsing gives null, the countries stay unset and no store lookup is started.
        adapter.fromJson(jsonString)?.let { list ->
            countriesList = list.sortedWith(CountryNameComparator<Country>(this))
            countries.value = countriesList

            // Set Current store's country as selected
            viewModelScope.launch {
                val storeResponse = storeDataSource.getStore(false)

                if (storeResponse is RepoSuccessResponse) {
                    val storeCountryCode = storeResponse.body.data.country
                    // The store's country value is compared against each country's iso field, and
                    // nothing is selected when no entry matches.
                    countriesList?.find { it.iso == storeCountryCode }?.let {
                        selectedCountry.value = it
                    }
                }
            }
        }


    }

    private fun selectCountryByName(name: String) {
        // The first country in name order whose countryCode is a prefix of the phone wins. When
        // one code is a prefix of another, the earlier name is therefore chosen.
        countriesList?.find { name.startsWith(it.countryCode) }
            ?.let {
                selectedCountry.value = it
            }
    }


    /**
     * Cases are checked in order. A blank input gives "". For example, "0044 123" becomes "+44
     * 123" whatever country is selected. The country code is prepended only when a country is
     * selected and the number does not already start with its code.
     */
    fun normalizePhoneNumber(rawNumber: String): String {

        return when {

            rawNumber.isBlank() -> ""

            rawNumber.startsWith("00") -> {
                "+${rawNumber.substring(2)}" // convert 00 → +
            }

            // With no selected country, the number is kept as entered.
            selectedCountry.value == null -> rawNumber

            // The prefix test uses the untrimmed input, while the prepended result is trimmed. So
            // " 123" with code C becomes C + "123".
            !rawNumber.startsWith(selectedCountry.value?.countryCode.toString()) -> {
                selectedCountry.value?.countryCode + rawNumber.trim()
            }

            else -> rawNumber
        }
    }

    fun saveProfile(userProfile: UserProfile) {
        viewModelScope.launch {
            showLoadingDefault()
            val storeId = storeDataSource.getStoreId()
            when (val updateProfileResponse = authDataSource.updateProfile(userProfile, storeId)) {
                is RepoSuccessResponse -> {
                    resetState()
                    updateProfileStatus.value = true
                }
                is RepoErrorResponse -> handleError(updateProfileResponse.error, true)
                else -> {}
            }
        }
    }

    fun loadUserProfile() {
        viewModelScope.launch {
            // This path uses showProgress, while saveProfile uses showLoadingDefault, and the two
            // pass different flags to handleError.
            showProgress.value = true
            val storeId = storeDataSource.getStoreId()
            val userProfileResponse = authDataSource.getProfile(true, storeId)
            when (userProfileResponse) {
                is RepoSuccessResponse -> {
                    val userProfile =
                        userProfileResponse.body.data
                    this@EditProfileViewModel.userProfile.value = userProfile
                    // A phone on the profile can override the store-based country chosen during
                    // construction.
                    userProfile.phone?.let { selectCountryByName(it) }
                    resetState()
                }
                is RepoErrorResponse -> handleError(userProfileResponse.error, false)
                else -> {}
            }
        }
    }

    fun setSelectedCountry(country: Country) {
        selectedCountry.value = country
    }
}
