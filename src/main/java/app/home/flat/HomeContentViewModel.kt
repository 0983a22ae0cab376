/*
 * Exposes LiveData for three things: an ad banner fetched once when the view model is created, a
 * paged product list for a slug, and static page content looked up by slug. loadProducts does the
 * paging. A first load or refresh clears the cached list and marker. Each page, requested 10 at a
 * time, is appended to localListProducts, and the marker it returns is sent with the next
 * load-more request. A plain load with products already cached replays the cache instead of
 * fetching. Fetch calls that arrive while getListJob is still active are dropped.
 */
package app.home.flat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.AdsBannerDataSource
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.product.ProductDataSource
import app.store.StoreDataSource
import app.core.SingleLiveEvent
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeContentViewModel(
    ctx: AppContextWrapper,
    private val productDataSource: ProductDataSource,
    private val storeDataSource: StoreDataSource,
    private val adsBannerDataSource: AdsBannerDataSource
) : BaseViewModel(ctx) {

    private val _clearAdapter = SingleLiveEvent<Boolean>()
    val clearAdapter: LiveData<Boolean>
        get() = _clearAdapter

    private val _listProducts = MutableLiveData<GenericResponse<ListProducts>>()
    val listProducts: LiveData<GenericResponse<ListProducts>>
        get() = _listProducts

    private val _noProducts = MutableLiveData<Boolean>()
    val noProducts: LiveData<Boolean>
        get() = _noProducts


    private val _onShowShimmer = SingleLiveEvent<Boolean>()
    val onShowShimmer: LiveData<Boolean>
        get() = _onShowShimmer

    private var getListJob: Job? = null
    /**
     * Paging cursor returned by the last response and sent with the next request; while it is
     * null, load-more calls are ignored.
     */
    private var marker: Int? = null
    private var localListProducts: MutableList<Product> = mutableListOf()
    val staticPageContent: MutableLiveData<String> = MutableLiveData<String>()

    private val _adsBanner = MutableLiveData<AdBanner>()
    val adsBanner: LiveData<AdBanner>
        get() = _adsBanner

    init {
        viewModelScope.launch {
            // The safe cast and the null-safe chain make the banner null when the call fails or
            // has no body.
            _adsBanner.setValue((adsBannerDataSource.getAdsBanner() as? RepoSuccessResponse)?.body?.data)
        }
    }

    fun loadProducts(slug: String, isLoadMore: Boolean = false, isRefresh: Boolean = false) {
        if (!isLoadMore && !isRefresh && localListProducts.isNotEmpty()) {
            // Reuse the already loaded products instead of fetching again
            _clearAdapter.setValue(true)
            // The replayed response carries the cached items and the current marker, so the
            // adapter can be rebuilt and paging can resume where it stopped.
            _listProducts.setValue(GenericResponse(ListProducts(localListProducts, marker)))
        } else {
            // Returns while a fetch is in flight, so the same marker is not requested twice and
            // pages are not appended twice.
            if (getListJob?.isActive == true)
                return
            if (isLoadMore) {
                if (marker == null)
                    return
            } else {
                // A fresh load or refresh resets the cache and the marker, so the request starts
                // from the first page.
                localListProducts.clear()
                _clearAdapter.setValue(true)
                marker = null
            }
            getListJob = viewModelScope.launch {
                (if (isLoadMore)
                    showLoading(true)
                else
                    _onShowShimmer.setValue(true))

                // Asks for 10 items after marker; a null marker means the first page.
                when (val it = productDataSource.getListProductBySlug(slug, 10, marker)) {

                    is RepoSuccessResponse -> {
                        resetState()
                        it.body?.let { body ->
                            _listProducts.setValue(body)
                            marker = body.data.marker
                            body.data.data?.let { it1 -> localListProducts.addAll(it1) }
                            // The flag reflects the whole accumulated list, not only this page.
                            _noProducts.setValue(localListProducts.isEmpty())
                        }
                    }
                    is RepoErrorResponse -> handleError(
                        it.error,
                        isLoadMore
                    )
                    else -> {
                        resetState()
                    }
                }
            }
        }
    }

    fun loadStaticPageBySlug(slug: String) {
        viewModelScope.launch {
            val stores = storeDataSource.getStore(false)
            if (stores is RepoSuccessResponse) {
                // Nothing is posted if the store call fails or no page matches, so observers keep
                // the previous content.
                stores.body?.data?.staticPages?.let {
                    it.find { staticPage -> staticPage.slug == slug }
                        ?.let { page ->
                            page.content?.let { content -> staticPageContent.value = content }
                        }
                }
            }
        }
    }
}
