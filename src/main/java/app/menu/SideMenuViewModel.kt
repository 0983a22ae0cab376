/*
 * Fetches store data and collections through the two data sources and publishes them as LiveData,
 * with one-shot events for the about-us text, the collection mode and the language row. Every
 * fetch goes through getStoreData. As a result, fetchStaticPages, fetchExtendedCollections and the
 * about-us coroutine each request the store again, show loading and may update the language row.
 * fetchMetaData and fetchInfo start those coroutines in viewModelScope.
 */
package app.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.product.ProductDataSource
import app.store.StoreDataSource
import app.core.SingleLiveEvent
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreMode
import kotlinx.coroutines.launch

class SideMenuViewModel(
    private val storeDataSource: StoreDataSource,
    private val productDataSource: ProductDataSource,
    ctx: AppContextWrapper
) : BaseViewModel(ctx) {

    private val _staticPages = MutableLiveData<List<StaticPage>>()
    val staticPages: MutableLiveData<List<StaticPage>>
        get() = _staticPages

    private val _aboutUs = SingleLiveEvent<String?>()
    val aboutUs: LiveData<String?>
        get() = _aboutUs

    private val _extendedCollections = MutableLiveData<List<Collections>?>()
    val extendedCollections: MutableLiveData<List<Collections>?>
        get() = _extendedCollections

    private val _showExtendedCollections = SingleLiveEvent<StoreMode>()
    val showExtendedCollections: LiveData<StoreMode>
        get() = _showExtendedCollections

    private val _showLanguagesRow = SingleLiveEvent<Boolean>()
    val showLanguagesRow: LiveData<Boolean>
        get() = _showLanguagesRow

    /**
     * Loads the static pages and the collections of the menu.
     */
    fun fetchMetaData() {
        viewModelScope.launch { initDataCoroutine() }
    }

    /**
     * Loads the about-us text; the screen opens it when it arrives.
     */
    fun fetchInfo() {
        viewModelScope.launch { aboutUsCoroutine() }
    }

    /** Writable about-us event for the coroutine that loads it. */
    internal fun getAboutUsSource(): SingleLiveEvent<String?> = _aboutUs

    suspend fun fetchExtendedCollections() {
        val store = getStoreData()
        // A null store from a failed fetch also differs from STANDARD, so it publishes FLAT and
        // skips loading collections.
        if (store?.storeMode != StoreMode.STANDARD) {
            _showExtendedCollections.value = StoreMode.FLAT
            return
        } else {
            _showExtendedCollections.value = StoreMode.STANDARD
        }
        // A non-success response leaves the previous collections in place.
        val response = productDataSource.getCollections(false)
        if (response is RepoSuccessResponse) {
            _extendedCollections.value = response.body.data
        }
    }

    suspend fun fetchStaticPages() {
        val store = getStoreData()
        // A null store or a null page list both become an empty list.
        _staticPages.value = store?.staticPages ?: arrayListOf()
    }


     suspend fun getStoreData() : Store? {
         // Nothing here clears the loading state; initDataCoroutine resets it after both of its
         // fetches.
         showLoadingDefault()
        val response = storeDataSource.getStore(false)
        if (response is RepoSuccessResponse) {
            // A null language list leaves the row event untouched; two languages give true and one
            // gives false.
            response.body.data.languages?.let { list ->
                _showLanguagesRow.value = list.size > 1
            }
            return response.body.data
        }
        // Responses that are neither success nor error fall through to null without being handled.
        if (response is RepoErrorResponse) {
            handleError(response.error, true)
        }
         return null


    }

}
