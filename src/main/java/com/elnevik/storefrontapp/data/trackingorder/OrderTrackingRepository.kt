/*
 * Fetches the last order for order tracking and wraps the outcome in RepoResponse, so callers
 * handle success and failure as one value.
 */
package com.elnevik.storefrontapp.data.trackingorder

import app.trackingorder.OrderTrackingDataSource
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Last order from the orders API; the call runs on the IO dispatcher and a thrown exception comes
 * back as an error response.
 */
class OrderTrackingRepository(private val endpoints: ApiEndpoints) : OrderTrackingDataSource {

    override suspend fun getLastOrder(): RepoResponse<GenericResponse<LastOrderResponse>> =
        withContext(Dispatchers.IO) {
            try {
                RepoResponse.create(endpoints.getLastOrder())
            } catch (ex: Exception) {
                RepoResponse.create(ex)
            }
        }
}
