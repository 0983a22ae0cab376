/*
 * Fetches the current store and preselects the country whose iso matches the store's country code;
 * a failed fetch or no matching country leaves the selection unchanged.
 */
package app.auth

import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

suspend fun AuthViewModel.getDefaultCountryCodeForCurrentStore(
    countries: List<Country>,
) {
    when (val result = storeDataSource.fetchStore(false)) {
        is RepoSuccessResponse -> {
            val countryCode = result.body.data.country
            countries.find { country ->
                country.iso == countryCode
            }?.also {
                selectedCountry.value = it
            }
        }
        else -> {}
    }
}
