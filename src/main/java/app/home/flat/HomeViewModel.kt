/*
 * Drives the home screen: on creation it shows loading, resolves the current branch and store,
 * starts cart and store-status requests, marks common items as cached, then clears the loading
 * state. Results reach the screen through LiveData fields and single-shot events. Collections load
 * on demand through refreshCollections, and a forced call also re-reads the branch first.
 * Last-order polling runs separately once started, repeating every minute until an unauthorized
 * error stops it. Most data calls show loading first and pass failures to handleError.
 */
package app.home.flat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.basket2.BasketRepository
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.core.SingleLiveEvent
import app.product.ProductDataSource
import app.store.StoreDataSource
import app.trackingorder.OrderTrackingDataSource
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import com.elnevik.storefrontapp.data.trackingorder.OrderState
import di.CommonRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class HomeViewModel(
    ctx: AppContextWrapper,
    private val basketDataSource: BasketRepository,
    private val productDataSource: ProductDataSource,
    private val storeDataSource: StoreDataSource,
    private val orderTrackingDataSource: OrderTrackingDataSource,
    private val commonDataSource: CommonRepository
) : BaseViewModel(ctx) {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance of this view model.
         */
        var isAppeared: Boolean = false
    }

    /**
     * Holds the latest polling round, so an unauthorized error can cancel it.
     */
    private var job: Job? = null
    var _lastOrderResponse: LastOrderResponse? = null

    val _collectionsList = MutableLiveData<GenericResponse<List<Collections>>>()
    val collectionsList: LiveData<GenericResponse<List<Collections>>> = _collectionsList

    val lastOrderResponse = SingleLiveEvent<LastOrderResponse>()

    /**
     * The last order kept by the polling, handed to the order tracking screen.
     */
    val lastOrderResponseData: LastOrderResponse?
        get() = _lastOrderResponse

    private val _onLastOrder = MutableLiveData<Boolean>()
    val onLastOrder: LiveData<Boolean> = _onLastOrder

    val clearList = SingleLiveEvent<Boolean>()

    private val _isAcceptingOrders = MutableLiveData<Boolean>()
    val isAcceptingOrders: LiveData<Boolean> = _isAcceptingOrders

    private val _showBranchSelector = SingleLiveEvent<Boolean>()
    val showBranchSelector: LiveData<Boolean> = _showBranchSelector

    private val _showBranchesRow = MutableLiveData<Boolean>()
    val showBranchesRow: LiveData<Boolean> = _showBranchesRow

    private val _onUpdateCurrentBranch = MutableLiveData<String>()
    val onUpdateCurrentBranch: LiveData<String> = _onUpdateCurrentBranch

    init {
        // Branch loading finishes before resetState runs. fetchBranchCart and getStoreStatus each
        // launch their own coroutine, so they may still be running at that point.
        viewModelScope.launch {
            showLoadingDefault()
            loadStoreBranch()
            fetchBranchCart()
            getStoreStatus()

            // Compares with false, so a null cache flag skips loading just as true does.
            if (commonDataSource.isItemSizesCached.value == false) {
                viewModelScope.launch { loadCommonItems(this@HomeViewModel) }
            }
            resetState()
        }
    }

    /**
     * The tree has no request for common items, so loading them only records them as cached,
     * which keeps later inits from starting this again.
     */
    private suspend fun loadCommonItems(viewModel: HomeViewModel) {
        viewModel.commonDataSource.setItemSizesCached(true)
    }

    suspend fun loadStoreBranch() {
        // The stored branch wins. Only without it is the store fetched, and a failed fetch leaves
        // the branch null, which posts a null name below.
        val branch: Branch? = storeDataSource.getBranch() ?: let {
            val res = storeDataSource.getStore(forceUpdate = false)
            if (res is RepoSuccessResponse) res.body.data.currentBranch
            else null
        }
        // This makes a second store request through getStoreData, which shows loading and reports
        // errors.
        val storeData = getStoreData()
        val branchList = storeData?.branches ?: ArrayList()
        // The row appears only with two or more branches; one branch, or no store data, gives
        // false.
        _showBranchesRow.value = branchList.size > 1
        _onUpdateCurrentBranch.value = branch?.name
    }

    /**
     * Drops the collections held, so the next refresh loads them again.
     */
    fun resetData() {
        _collectionsList.value = null
    }

    open fun refreshCollections(forceUpdate: Boolean) {
        // Loads when nothing is held (null after resetData, or an empty list) or when forced;
        // otherwise the kept list is reused.
        if (_collectionsList.value?.data.isNullOrEmpty() || forceUpdate) {
            viewModelScope.launch {
                // Tells the screen to empty its list before the new data arrives.
                if (forceUpdate) clearList.value = true
                showLoadingDefault()
                // A forced reload follows a branch pick: the toolbar names the branch now kept.
                if (forceUpdate) loadStoreBranch()
                val res = productDataSource.getCollections()
                // Only success replaces the list and clears the loading state; errors go to
                // handleError, and other response kinds change nothing.
                when (res) {
                    is RepoSuccessResponse -> {
                        resetState()
                        _collectionsList.value =
                            res.body
                    }

                    is RepoErrorResponse -> handleError(res.error, false)
                    else -> {}
                }
            }
        }
    }

    private fun getStoreStatus() {
        viewModelScope.launch {
            val innerRes = storeDataSource.getStoreStatus()
            // A failed request leaves the previous accepting-orders value in place.
            if (innerRes is RepoSuccessResponse)
                _isAcceptingOrders.value =
                innerRes.body.data.acceptingOrders
        }
    }

    fun fetchBranchCart() {
        viewModelScope.launch {
            val cartId = storeDataSource.getCartId()
            val cartItemId =
                basketDataSource.getCartItemId(cartId)
            val cart = basketDataSource.observeCart().value
            // The cart is requested only when a cart item id exists for the stored cart id and no
            // cart is observed yet.
            if (cartItemId != null && cart == null) basketDataSource.getCart(cartItemId)
        }
    }

    /**
     * Falls back to an empty title while collections are not loaded.
     */
    fun getCollectionTitle(position: Int) =
        _collectionsList.value?.data?.get(position)?.slug ?: ""

    // For polling last order each minute
    fun startLastOrderPolling() {
        job = viewModelScope.launch {
            val res = orderTrackingDataSource.getLastOrder()
            if (res is RepoSuccessResponse) {
                val lastOrderData = res.body.data
                _lastOrderResponse = lastOrderData
                // True while the order is still active, that is, neither delivered nor cancelled.
                // A null cancelled flag counts as not cancelled.
                _onLastOrder.value =
                    !((lastOrderData.state == OrderState.DELIVERED.value) || lastOrderData.cancelled == true)
            } else if (res is RepoErrorResponse) {
                _onLastOrder.value = false
                // job is this running round, so cancelling it makes the delay below throw and no
                // next round starts.
                if (res.error is UnauthorizedException) job?.cancel()
            }
            delay(60 * 1000L)
            // Each round launches a fresh coroutine and replaces job, so polling repeats every
            // 60,000 ms.
            startLastOrderPolling()
        }
    }

    suspend fun getStoreData(): Store? {
        showLoadingDefault()
        val res = storeDataSource.getStore(false)
        return when (res) {
            is RepoSuccessResponse -> res.body.data
            is RepoErrorResponse -> {
                // Errors here are passed with true, while the collection load passes false.
                handleError(res.error, true)
                null
            }
            else -> null
        }
    }
}
