/*
 * Extends HomeViewModel with an advertising banner and a collections loader that skips the request
 * when data is already cached. Both run in viewModelScope and show the default loading state
 * first. On success they reset the state and publish the result to LiveData; on error they pass it
 * to handleError with false.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.AdsBannerDataSource
import app.basket2.BasketRepository
import app.core.AppContextWrapper
import kotlinx.coroutines.launch
import app.home.flat.HomeViewModel
import androidx.lifecycle.viewModelScope
import app.product.ProductDataSource
import app.store.StoreDataSource
import app.trackingorder.OrderTrackingDataSource
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import di.CommonRepository

open class HomeStandardViewModel(
        private val productDataSource: ProductDataSource,
        private val adsBannerDataSource: AdsBannerDataSource,
        ctx: AppContextWrapper,
        basketDataSource: BasketRepository,
        storeDataSource: StoreDataSource,
        orderTrackingDataSource: OrderTrackingDataSource,
        commonDataSource: CommonRepository
) : HomeViewModel(ctx, basketDataSource, productDataSource, storeDataSource, orderTrackingDataSource,
		commonDataSource) {

	private val _adsBanner: MutableLiveData<AdBanner> = MutableLiveData()
	val adsBanner: LiveData<AdBanner> = _adsBanner

	init {
		// The banner request starts once, when the view model is created; a successful response
		// with a null body resets the state but leaves adsBanner unchanged.
		viewModelScope.launch {
			showLoadingDefault()

			adsBannerDataSource.getAdsBanner().let {
				if (it is RepoSuccessResponse) {
					resetState()
					it.body?.let { body ->
						_adsBanner.value = body.data
					}
				} else if (it is RepoErrorResponse) {
					handleError(it.error, false)
				}
			}
		}
	}

	override fun refreshCollections(force: Boolean){
		// Returns early only when a non-empty list is cached and force is false. For example, a
		// cached list of 3 with force=false returns at once, while a null or empty list loads
		// anyway.
		if(!_collectionsList.value?.data.isNullOrEmpty() && !force) return

		viewModelScope.launch {
			showLoadingDefault()
			// On a forced refresh, the store branch reload is requested before the collections
			// fetch.
			if (force) loadStoreBranch()

			productDataSource.fetchCollections(force).let {
				if(it is RepoSuccessResponse){
					resetState()
					_collectionsList.value = it.body
				}else if(it is RepoErrorResponse){
					handleError(it.error, false)
				}
			}
		}
	}
}
