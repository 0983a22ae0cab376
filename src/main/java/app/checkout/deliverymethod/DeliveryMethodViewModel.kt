/*
 * Holds the state of the checkout delivery-method screen in three LiveData streams: the chosen
 * method, the available methods, and whether the store runs in flat mode. Construction starts a
 * store fetch that fills the flat-mode flag. loadDeliveryMethods fetches the list, and
 * selectDeliveryMethod moves the single selected flag between list items. The list objects are
 * shared and changed in place, so their selected fields stay in step with the published choice.
 */
package app.checkout.deliverymethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checkout2.CheckoutApi
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethod
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreMode
import kotlinx.coroutines.launch

class DeliveryMethodViewModel(
    private val appContextWrapper: AppContextWrapper,
    private val checkoutDataSource: CheckoutApi,
    private val storeDataSource: StoreDataSource
) :
    BaseViewModel(appContextWrapper) {

    private val mutableSelectedMethod = MutableLiveData<DeliveryMethod>()
    val onDeliveryMethodsSelected: LiveData<DeliveryMethod> = mutableSelectedMethod

    private val mutableDeliveryMethods = MutableLiveData<List<DeliveryMethod>>()
    val deliveryMethods: LiveData<List<DeliveryMethod>> = mutableDeliveryMethods

    private val mutableStoreModeFlat = MutableLiveData<Boolean>()
    val onStoreModeFlat: LiveData<Boolean> = mutableStoreModeFlat

    init {
        viewModelScope.launch {
            val response =
                storeDataSource.fetchStore(
                    false,
                )
            // A failed or other response leaves onStoreModeFlat without any value, so observers
            // receive nothing rather than false.
            if (response is RepoSuccessResponse) {
                mutableStoreModeFlat.value =
                    response.body.data.storeMode == StoreMode.FLAT
            }
        }
    }

    fun loadDeliveryMethods() {
        // Only loads once, while no list has been set yet
        if (deliveryMethods.value == null && deliveryMethods.value.isNullOrEmpty()) {
            viewModelScope.launch {
                showLoading()
                when (val response = checkoutDataSource.getDeliveryMethods()) {
                    is RepoSuccessResponse -> {
                        resetState()
                        val methods = response.body.data.availableMethods
                        // With exactly one method, that method is flagged selected and published
                        // as the choice before the list is posted, so no user tap is needed.
                        if ((methods as ArrayList).size == 1) {
                            methods[0].selected = true
                            mutableSelectedMethod.value = methods[0]
                        }

                        mutableDeliveryMethods.value = methods
                    }
                    is RepoErrorResponse -> handleError(response.error, true)
                    else -> Unit
                }
            }
        }
    }

    fun selectDeliveryMethod(deliveryMethod: DeliveryMethod?) {

        // Tapping the method that is already selected returns early, so onDeliveryMethodsSelected
        // gets no repeated value; a null argument falls through and changes nothing.
        if (deliveryMethod?.selected == true) {
            return
        }

        deliveryMethod?.let { method ->
            deliveryMethods.value?.forEach { it.selected = false }
            method.selected = true
            // Posts the same list instance again after its flags changed in place, so list
            // observers redraw with one selected item.
            mutableDeliveryMethods.value = deliveryMethods.value
        }

        deliveryMethod?.let { mutableSelectedMethod.value = it }
    }
}
