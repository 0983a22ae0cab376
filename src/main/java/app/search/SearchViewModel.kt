/*
 * Runs paged product searches in viewModelScope, keeping the query, the next-page marker and the
 * running job between calls. A fresh search cancels the previous job and restarts at the first
 * page. Load-more reuses the stored query and marker and is refused while a request is still
 * running. Results, a loading flag and an empty-result flag are published as LiveData.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.basket2.BasketRepository
import app.core.AppContextWrapper
import app.home.flat.HomeViewModel
import app.product.ProductDataSource
import app.store.StoreDataSource
import app.trackingorder.OrderTrackingDataSource
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import di.CommonRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The search screen: products matching the typed text, a page at a time. It is built on the home
 * view model, whose dependencies it is given.
 */
class SearchViewModel(
    ctx: AppContextWrapper,
    basketDataSource: BasketRepository,
    storeDataSource: StoreDataSource,
    private val productDataSource: ProductDataSource,
    orderTrackingDataSource: OrderTrackingDataSource,
    commonDataSource: CommonRepository
) : HomeViewModel(ctx, basketDataSource, productDataSource, storeDataSource, orderTrackingDataSource, commonDataSource) {

    private val _searchResults = MutableLiveData<GenericResponse<ListProducts>>()
    val searchResults: LiveData<GenericResponse<ListProducts>>
        get() = _searchResults

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _noResults = MutableLiveData<Boolean>()
    val noResults: LiveData<Boolean>
        get() = _noResults

    /**
     * Set only by a fresh search; load-more always reuses it.
     */
    private var query: String = ""
    /**
     * The marker returned with the last page; null before the first page and after the final one.
     */
    private var marker: Int? = null
    /**
     * The latest launched request, used both to cancel and to block overlapping load-mores.
     */
    private var searchJob: Job? = null

    /**
     * A new query starts from the first page; loadMore asks for the page after the last one.
     */
    fun search(text: String, loadMore: Boolean = false) {
        // On load-more the text argument is ignored.
        if (loadMore) {
            // No marker after a page means there are no more pages.
            if (marker == null || searchJob?.isActive == true) return
        } else {
            searchJob?.cancel()
            query = text
            marker = null
        }
        // A blank query, for example "  ", clears the no-results flag and starts no request;
        // existing results stay as they were.
        if (query.isBlank()) {
            _noResults.value = false
            return
        }
        searchJob = viewModelScope.launch {
            _isLoading.value = true
            when (val response = productDataSource.searchProductByQuery(query, PAGE_SIZE, marker)) {
                is RepoSuccessResponse -> {
                    resetState()
                    // Stored for the next load-more; a null marker ends paging.
                    marker = response.body.data.marker
                    _searchResults.value = response.body
                    // Only the first page decides the empty state, so an empty later page does not
                    // show no results.
                    if (!loadMore) _noResults.value = response.body.data.data.isNullOrEmpty()
                }
                is RepoErrorResponse -> handleError(response.error, true)
                else -> resetState()
            }
            // Reached after every completed response, whether success or error.
            _isLoading.value = false
        }
    }

    companion object {
        /**
         * Results per request; a first page followed by three load-mores asks for up to 40
         * products.
         */
        const val PAGE_SIZE = 10
    }
}
