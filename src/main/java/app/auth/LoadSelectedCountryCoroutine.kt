/*
 * Runs as the launched coroutine body: invoke starts loadSelectedCountry under the caller's
 * completion. The function reaches the view model's store source, country list and selected
 * country through its access$ accessor functions.
 */
package app.auth

import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block CountryListViewModel launches once the country list is loaded: it selects the current
 * store's country, matched by ISO code. A failed store fetch, or a country missing from the list,
 * leaves the selection as it was.
 */
class LoadSelectedCountryCoroutine(
    private val viewModel: CountryListViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { loadSelectedCountry() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun loadSelectedCountry() {
        val response = CountryListViewModel.`access$getStoreDataSource`(viewModel).fetchStore(false)
        if (response is RepoSuccessResponse) {
            val iso = response.body.data.country
            @Suppress("UNCHECKED_CAST")
            val countries = CountryListViewModel.`access$getCountriesList`(viewModel) as List<Country>?
            countries?.find { it.iso == iso }?.let {
                CountryListViewModel.`access$getSelectedCountry`(viewModel).value = it
            }
        }
    }
}
