/*
 * Exposes the partner logos as read-only LiveData, filled by fetchPartners, which reads the store
 * inside viewModelScope.
 */
package partners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.ui.menu.partners.PartnerItem
import kotlinx.coroutines.launch

/**
 * The partners screen: the logos of the store's partners, read from the (cached) store.
 */
class PartnersViewModel(
    private val storeDataSource: StoreDataSource,
    ctx: AppContextWrapper
) : BaseViewModel(ctx) {

    private val _partners = MutableLiveData<List<PartnerItem>>()
    val partners: LiveData<List<PartnerItem>>
        get() = _partners

    /**
     * Each call starts a new request. When calls overlap, each one writes partners, and the last
     * to finish wins.
     */
    fun fetchPartners() {
        viewModelScope.launch {
            // Loading is shown before the request. resetState runs only on success, and
            // handleError receives the failure together with true.
            showLoadingDefault()
            val response = storeDataSource.getStore(false)
            // A response of any other type sets neither the partners nor an error state.
            if (response is RepoSuccessResponse) {
                resetState()
                // A store without partner logos gives an empty list.
                _partners.value = response.body.data.partnerLogos ?: arrayListOf()
            } else if (response is RepoErrorResponse) {
                handleError(response.error, true)
            }
        }
    }
}
