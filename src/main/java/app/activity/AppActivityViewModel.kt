/*
 * Connects AppActivity to the basket, store and product data. The badge is a mapped view of the
 * repository's cart LiveData: a cart with totalQuantity 3 yields (true, cart, 3), and a null cart
 * yields (false, null, null). Retries, restarts and returns home are one-shot SingleLiveEvents
 * that the activity observes. Work that suspends runs in viewModelScope, and showError is set only
 * after a successful store read.
 */
package app.activity

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.basket2.BasketRepository
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.core.SingleLiveEvent
import app.product.ProductDataSource
import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.StoreMode
import di.CommonRepository
import kotlinx.coroutines.launch

/**
 * View model of AppActivity (registered in the app module): the bottom bar's basket badge, the
 * restart after a language change and the return to the store's home. AppActivityObserver
 * delivers each stream to the activity.
 */
class AppActivityViewModel(
    appContextWrapper: AppContextWrapper,
    private val storeDataSource: StoreDataSource,
    basketRepository: BasketRepository,
    private val productDataSource: ProductDataSource,
    private val commonRepository: CommonRepository,
) : BaseViewModel(appContextWrapper) {

    /**
     * (shown, cart, number of products) for AppActivity.updateBasketBadge: the badge shows while
     * the cart holds products. The repository posts null once the cart is cleared (after an order):
     * no badge then.
     */
    val basketBadge: LiveData<Triple<Boolean, CartResponse?, Int?>> =
        basketRepository.observeCart().map { cart: CartResponse? ->
            Triple((cart?.totalQuantity ?: 0) > 0, cart, cart?.totalQuantity)
        }

    /**
     * A retry asked for from an error screen; the activity restarts the app (the value is not
     * read).
     */
    val showErrorLoadingStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * The arguments (ARG_CHANGE_LANG, ARG_HOME_ID) the navigation is rebuilt with after a language
     * change.
     */
    val restartApp: SingleLiveEvent<Bundle> = SingleLiveEvent()

    /**
     * The store mode whose home the activity returns to (AppActivity.applyStoreMode).
     */
    val showError: SingleLiveEvent<StoreMode> = SingleLiveEvent()

    /**
     * Items cached in the old language are stale, so the home loads them again.
     */
    fun onLocaleChanged() {
        // The call returns before the flag is written; the write happens later in viewModelScope.
        viewModelScope.launch { commonRepository.setItemSizesCached(false) }
    }

    fun onLanguageChanged(bundle: Bundle) {
        // Setting value delivers the Bundle synchronously, which LiveData allows only on the main
        // thread.
        restartApp.value = bundle
    }

    fun onShowError() {
        showErrorLoadingStatus.value = true
    }

    /**
     * A flow has finished (an order was placed): back to the store's home.
     */
    fun onFinishActivity() {
        // This runs in viewModelScope, so clearing the view model cancels the store read and no
        // home is opened.
        viewModelScope.launch { updateExtendedCollections() }
    }

    /**
     * Reads the store (cached copy first); a STANDARD store also reloads its extended collections
     * for the side menu. Then the home of the store's mode is opened; an unknown mode counts as
     * FLAT. Nothing happens when the store cannot be read.
     */
    suspend fun updateExtendedCollections() {
        // The false argument goes straight to the data source; the method suspends here until the
        // store answers.
        val result = storeDataSource.getStoreInfo(false)
        if (result is RepoSuccessResponse) {
            val mode = result.body.data.storeMode ?: StoreMode.FLAT
            if (mode == StoreMode.STANDARD) {
                // Its result is not checked: the home opens even if this reload fails.
                productDataSource.getListExtendedCollections(true)
            }
            // This is set after both suspend calls return; when started from onFinishActivity it
            // runs on the main dispatcher, as setting value requires.
            showError.value = mode
        }
    }
}
