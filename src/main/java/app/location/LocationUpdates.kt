package app.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LocationUpdates(internal val client: com.google.android.gms.location.FusedLocationProviderClient) {

    /**
     * Location updates as a flow: the callback is registered when collection starts and removed
     * when it stops (see fetchUpdates).
     */
    fun locationUpdates(): Flow<MapLocation> = callbackFlow { fetchUpdates(this@LocationUpdates) }

    /**
     * Held so removeUpdates can unregister the same callback that was registered.
     */
    internal var callBack: com.google.android.gms.location.LocationCallback? = null

    fun removeUpdates() {
        callBack?.let {
            client.removeLocationUpdates(it)
        }
    }

    /**
     * Bearing is kept so a marker can be rotated to the heading.
     */
    data class MapLocation(val latitude: Double, val longitude: Double, val bearing: Float)

    companion object {
        private const val UPDATE_INTERVAL_SECS = 10L
        private const val FASTEST_UPDATE_INTERVAL_SECS = 1L
    }
}
