/*
 * Holds the payment step's state as LiveData: the available methods, the chosen method, and
 * whether the store runs in flat mode. On creation it fetches the store and posts flat mode only
 * when the response is a success. loadPaymentMethods fetches only while no non-empty list is held.
 * selectPaymentMethod clears the selected flag on every listed method, sets it on the given one,
 * and re-posts the list so observers redraw.
 */
package app.checkout.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.checkout2.CheckoutApi
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.store.StoreDataSource

import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.StoreMode

import kotlinx.coroutines.launch

class PaymentMethodViewModel(
    private val appContextWrapper: AppContextWrapper,
    private val checkoutDataSource: CheckoutApi,
    private val storeDataSource: StoreDataSource,
) : BaseViewModel(appContextWrapper) {

    private val _onPaymentMethods = MutableLiveData<List<PaymentMethod>>()
    val onPaymentMethods: LiveData<List<PaymentMethod>> = _onPaymentMethods

    private val _onPaymentSelected = MutableLiveData<PaymentMethod>()
    val onPaymentSelected: LiveData<PaymentMethod> = _onPaymentSelected

    private val _onStoreModeFlat = MutableLiveData<Boolean>()
    val onStoreModeFlat: LiveData<Boolean> = _onStoreModeFlat

    init {
        viewModelScope.launch {
            // On an error response nothing is posted, and onStoreModeFlat stays unset.
            val store = storeDataSource.getStore(false)
            if (store is RepoSuccessResponse) {
                val data = store.body.data
                _onStoreModeFlat.value = data.storeMode == StoreMode.FLAT
            }
        }
    }

    fun loadPaymentMethods() {
        // A null or empty list triggers a new request; a loaded list skips it.
        if (!_onPaymentMethods.value.isNullOrEmpty()) return
        viewModelScope.launch {
            showLoadingDefault()
            val methods = checkoutDataSource.getPaymentMethods()
            when (methods) {
                is RepoSuccessResponse -> {
                    resetState()
                    val methodsData = methods.body.data.getAvailableMethods()
                    // A single available method is selected right away
                    if (methodsData.count() == 1) {
                        methodsData.first().setSelected(selected = true)
                        _onPaymentSelected.value = methodsData.first()
                    }
                    // The selection is posted before the list, so onPaymentSelected observers get
                    // it first.
                    _onPaymentMethods.value = methodsData
                }
                is RepoErrorResponse -> handleError(methods.error, true)
                else -> {}
            }
        }
    }

    fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        // For example, picking the second of three methods leaves the flags false, true, false.
        _onPaymentMethods.value?.forEach { it.setSelected(false) }
        paymentMethod.setSelected(true)
        // Reassigning the same list object makes LiveData notify observers, since the elements
        // changed in place.
        _onPaymentMethods.value = _onPaymentMethods.value
        _onPaymentSelected.value = paymentMethod
    }
}
