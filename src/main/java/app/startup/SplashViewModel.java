/*
 * View model for the splash screen. It keeps the store and product data sources and two one-shot
 * events: one carries a language code, the other carries the StoreMode that decides the next
 * screen. Both data sources and both events are fixed at construction.
 */
package app.startup;

import androidx.lifecycle.LiveData;

import app.core.AppContextWrapper;
import app.core.BaseViewModel;
import app.core.SingleLiveEvent;
import app.product.ProductDataSource;
import app.store.StoreDataSource;

import com.elnevik.storefrontapp.data.store.models.StoreMode;

public final class SplashViewModel extends BaseViewModel {
    private final StoreDataSource storeDataSource;
    private final ProductDataSource productDataSource;
    /**
     * Returned as the mutable event itself, so any holder of the getter can post a language code.
     */
    private final SingleLiveEvent<String> changeLanguage = new SingleLiveEvent<>();
    private boolean forceRemote = true;
    /**
     * Must stay declared before goNext: goNext's initializer reads _goNext, and Java runs field
     * initializers in textual order, so swapping them would leave goNext null.
     */
    private final SingleLiveEvent<StoreMode> _goNext = new SingleLiveEvent<>();
    /**
     * The public view is read-only; only _goNext, reachable through getGoNextMutable, can emit.
     */
    private final LiveData<StoreMode> goNext = this._goNext;

    public final StoreDataSource getStoreDataSource() {
        return this.storeDataSource;
    }

    public final ProductDataSource getProductDataSource() {
        return this.productDataSource;
    }

    /**
     * Lets the start-up coroutines (OnStartCoroutine.kt) post the next-screen event.
     */
    public final SingleLiveEvent<StoreMode> getGoNextMutable() {
        return this._goNext;
    }

    public final SingleLiveEvent<String> getChangeLanguage() {
        return this.changeLanguage;
    }

    public final LiveData<StoreMode> getGoNext() {
        return this.goNext;
    }

    /**
     * Built by SplashViewModelFactory, which resolves all three arguments from the Koin scope.
     */
    public SplashViewModel(AppContextWrapper appContextWrapper, StoreDataSource storeDataSource, ProductDataSource productDataSource) {
        super(appContextWrapper);
        this.storeDataSource = storeDataSource;
        this.productDataSource = productDataSource;
    }
}
