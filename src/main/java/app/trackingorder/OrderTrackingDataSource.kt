/*
 * One suspend call, made from a coroutine, that gives the enveloped last-order payload wrapped in
 * a RepoResponse.
 */
package app.trackingorder

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse

/**
 * The signed-in user's most recent order, read by the home screens' tracking button and the order
 * tracking screen.
 */
interface OrderTrackingDataSource {

    suspend fun getLastOrder(): RepoResponse<GenericResponse<LastOrderResponse>>
}
