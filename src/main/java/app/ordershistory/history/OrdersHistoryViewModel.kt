/*
 * Loads the user's order history in pages and can add a past order back into the basket.
 * getOrdersHistory asks the repository for ten orders at a time. It keeps the returned marker as
 * the cursor for the next request and publishes each page to listOrdersHistoryItems. reorder first
 * gets a cart id through initializedCart, sends a ReorderRequest for that cart and saves the cart
 * that comes back. Loading, reset and error display go through the BaseViewModel helpers.
 */
package app.ordershistory.history

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.basket2.BasketRepository
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.core.SingleLiveEvent
import app.store.StoreDataSource

import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.ordershistory.OrdersHistoryRepository
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderRequest

import kotlinx.coroutines.launch

class OrdersHistoryViewModel(
    ctx: AppContextWrapper,
    private val repository: OrdersHistoryRepository,
    private val basketDataSource: app.basket2.BasketRepository,
    private val storeDataSource: StoreDataSource
) :
    BaseViewModel(ctx) {
    /**
     * Paging cursor from the last response. It is null before the first page and after a response
     * without one, and a null marker stops load-more.
     */
    private var marker: Int? = null

    val noResultFound = SingleLiveEvent<Boolean>()
    /**
     * Each successful page replaces the previous value, so it holds only the latest page.
     */
    private val mutableListOrdersHistoryItems = SingleLiveEvent<List<OrderHistoryItem>>()
    val listOrdersHistoryItems: MutableLiveData<List<OrderHistoryItem>>
        get() = mutableListOrdersHistoryItems

    val mutableOnReorderSuccess = MutableLiveData<Boolean>()
    val onReorderSuccess: MutableLiveData<Boolean>
        get() = mutableOnReorderSuccess

    /**
     * Prefers the cart id stored for the current store. Otherwise it fetches the cart and returns
     * that id, or null after showing an error toast. cartId is read after handleResponse returns,
     * so it stays null unless onSuccess has run by then.
     */
    suspend fun initializedCart(): String? {
        // initialize cart id from cart service
        // check if local cart id is exist
        return basketDataSource.getCartItemId(storeDataSource.getStoreId())
            ?: run { // else get cart id from cart service
                val responseFlow = basketDataSource.fetchCartItem(storeDataSource.getStoreId())

                var cartId: String? = null
                responseFlow.handleResponse(
                    onSuccess = { response ->
                        cartId = response.data.id
                    },
                    onError = { error, _ ->
                        handleError(error = error, isToast = true)
                    }
                )
                cartId
            }
    }

    fun getOrdersHistory(isLoadMore: Boolean) {
        // A first load runs only while no list is held, so isLoadMore=false with items already
        // present returns here. Load-more always passes this check.
        if (!(isLoadMore || listOrdersHistoryItems.value.isNullOrEmpty()))
            return
        // Load-more without a cursor has no next page to ask for.
        if (isLoadMore && marker == null)
            return
        viewModelScope.launch {
            // Full-screen progress for the first page, the list's loader row for later pages;
            // resetState or handleError clears it.
            showLoading(isLoadMore)
            val ordersHistoryItemResponse =
                repository.getOrdersHistory(10, marker)
            ordersHistoryItemResponse.handleResponse(
                onSuccess = {
                    resetState()
                    val ordersHistoryItem = it.data
                    Log.d(
                        "OrdersHistoryViewModel",
                        "getOrdersHistory: page number ${ordersHistoryItem.marker} ${ordersHistoryItem.data}"
                    )
                    marker = ordersHistoryItem.marker
                    mutableListOrdersHistoryItems.value = ordersHistoryItem.data ?: return@launch
                    noResultFound.value =
                        !isLoadMore && (ordersHistoryItem.data?.isNullOrEmpty() ?: true)
                },
                onError = { error, showDialogError ->
                    handleError(error = error, isToast = showDialogError)
                }
            )
        }
    }

    // true when the current basket holds at least one item
    fun hasCartItems(): Boolean {
        // Reads the cached cart without fetching it; a null cart counts as empty.
        val cart: CartResponse? = basketDataSource.observeCart().value
        return !cart?.items.isNullOrEmpty()
    }

    /**
     * clearExistingItems is sent as clearExist, so the server decides whether the cart's current
     * items are dropped.
     */
    fun reorder(item: OrderHistoryItem, clearExistingItems: Boolean) {
        viewModelScope.launch {
            showLoadingDefault()
            val cartId = initializedCart()
            if (cartId == null) {
                toastRid.value = R.string.error_general
                return@launch
            }
            val responseFlow = repository.reorder(
                ReorderRequest(
                    orderId = item.id,
                    cart = cartId,
                    clearExist = clearExistingItems
                )
            )
            responseFlow.handleResponse(onSuccess = { response ->
                resetState()
                Log.d("OrdersHistoryViewModel", "reorder: ${response.data}")
                val cart = response.data.cart
                basketDataSource.saveCart(cart)
                mutableOnReorderSuccess.value = true
            }, onError = { errorCode, showDialogError ->
                handleError(error = errorCode, isToast = showDialogError)
            })
        }
    }
}
