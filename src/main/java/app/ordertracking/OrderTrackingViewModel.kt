/*
 * Polls the last order in viewModelScope, starting from init. Each success replaces the LiveData
 * value, any other result leaves it unchanged, and only an unauthorized error ends the loop.
 * Clearing the view model cancels the scope, which also stops a poll waiting in delay.
 */
package app.ordertracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.trackingorder.OrderTrackingDataSource
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the tracking screen's order up to date: the last order is fetched when the view model is
 * created and again every minute, like the home screen's polling, until an unauthorized answer.
 */
class OrderTrackingViewModel(
    ctx: AppContextWrapper,
    private val orderTrackingDataSource: OrderTrackingDataSource,
) : BaseViewModel(ctx) {

    private val lastOrderResponse = MutableLiveData<LastOrderResponse>()

    init {
        viewModelScope.launch {
            while (true) {
                val res = orderTrackingDataSource.getLastOrder()
                if (res is RepoSuccessResponse) {
                    // viewModelScope runs on the main dispatcher, so value is set directly rather
                    // than through postValue.
                    lastOrderResponse.value = res.body.data
                } else if (res is RepoErrorResponse && res.error is UnauthorizedException) {
                    // Signed out: further requests would fail the same way.
                    break
                }
                // 60,000 ms: each request starts one minute after the previous answer arrived, not
                // on a fixed clock.
                delay(60 * 1000L)
            }
        }
    }

    /**
     * Read-only view of the polled order.
     */
    fun getLastOrderResponse(): LiveData<LastOrderResponse> = lastOrderResponse
}
