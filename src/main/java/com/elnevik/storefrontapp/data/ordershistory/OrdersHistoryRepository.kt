/*
 * Wraps two ApiEndpoints calls, the paged history and reorder. Each call moves to the IO
 * dispatcher and becomes a RepoResponse, built either from the endpoint's answer or from the
 * thrown exception.
 */
package com.elnevik.storefrontapp.data.ordershistory

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryResponse
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderRequest
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderResponse
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's past orders and reordering one of them; calls run on the IO dispatcher and a thrown
 * exception comes back as an error response.
 */
class OrdersHistoryRepository(private val endpoints: ApiEndpoints) {

    /**
     * marker is null for the first page, then the marker of the previous page.
     */
    suspend fun getOrdersHistory(pageSize: Int, marker: Int?): RepoResponse<GenericResponse<OrderHistoryResponse>> =
        withContext(Dispatchers.IO) {
            // Catching turns network and parse failures into a returned value, so callers branch
            // on the RepoResponse instead of catching.
            try {
                RepoResponse.create(endpoints.getOrdersHistory(pageSize, marker))
            } catch (ex: Exception) {
                RepoResponse.create(ex)
            }
        }

    /**
     * Uses the same IO dispatch and exception wrapping as the history call, for a single reorder
     * request.
     */
    suspend fun reorder(request: ReorderRequest): RepoResponse<GenericResponse<ReorderResponse>> =
        withContext(Dispatchers.IO) {
            try {
                RepoResponse.create(endpoints.reorder(request))
            } catch (ex: Exception) {
                RepoResponse.create(ex)
            }
        }
}
