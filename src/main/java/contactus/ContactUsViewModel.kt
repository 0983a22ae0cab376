/*
 * Exposes a store's details and its social links to observers as LiveData. Both are loaded by one
 * shared suspend helper, run in viewModelScope. Each public fetch makes its own request, and a
 * failed or unrecognised response publishes an empty default object, so the LiveData is not left
 * unset.
 */
package contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.SocialLinks
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

internal class ContactUsViewModel(
    private val storeDataSource: StoreDataSource,
    ctx: AppContextWrapper
) : BaseViewModel(ctx) {

    private val _storeSocialLinks = MutableLiveData<SocialLinks>()
    var storeSocialLinks: LiveData<SocialLinks> = _storeSocialLinks
        private set

    private val _storeInfo = MutableLiveData<Store>()
    var storeInfo: LiveData<Store> = _storeInfo
        private set

    fun fetchStoreInfo() {
        viewModelScope.launch {
            val store = fetchStore()
            // A null result publishes an empty Store, so observers still receive a value.
            _storeInfo.value = store ?: Store()
        }
    }

    fun fetchStoreSocialLinks() {
        viewModelScope.launch {
            val store = fetchStore()
            _storeSocialLinks.value = store?.socialLinks ?: SocialLinks()
        }
    }

    /**
     * Loads the store; returns null when the request fails or gives no known response.
     */
    private suspend fun fetchStore(): Store? {
        // Loading is shown before the request; each branch below then either resets state or
        // passes the error on.
        showLoadingDefault()
        return when (val response = storeDataSource.getStore(false)) {
            is RepoSuccessResponse -> {
                resetState()
                response.body.data
            }

            is RepoErrorResponse -> {
                handleError(response.error, true)
                null
            }

            else -> {
                // A response that is neither success nor error clears the loading state and yields
                // null, like a failure.
                resetState()
                null
            }
        }
    }
}
