/*
 * Turns fused location updates into a channel. It builds a request and registers a callback that
 * sends each result's last location as a MapLocation, with callbacks delivered on the main looper.
 * It then suspends until the flow closes and removes that callback.
 */
package app.location

import android.annotation.SuppressLint
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 *  Fetches updates for user location changes.
 */
@SuppressLint("MissingPermission")
internal suspend fun ProducerScope<LocationUpdates.MapLocation>.fetchUpdates(locationUpdates: LocationUpdates) {
    val locationRequest = LocationRequest().apply {
        isWaitForAccurateLocation = true
        interval = TimeUnit.SECONDS.toMillis(10L)
        fastestInterval = TimeUnit.SECONDS.toMillis(1L)
        setPriority(100)
    }

    // Kept on locationUpdates so that awaitClose and removeUpdates unregister this same instance.
    locationUpdates.callBack = FetchLocationCallback(this@fetchUpdates)
    locationUpdates.client.requestLocationUpdates(
        locationRequest, locationUpdates.callBack!!, Looper.getMainLooper()
    )

    awaitClose {
        locationUpdates.client.removeLocationUpdates(locationUpdates.callBack!!)
    }
}

private class FetchLocationCallback(
    private val producer: ProducerScope<LocationUpdates.MapLocation>
) : com.google.android.gms.location.LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // Results without a last location are skipped.
        val location = locationResult.lastLocation ?: return
        val mLocation = LocationUpdates.MapLocation(
            location.latitude,
            location.longitude,
            location.bearing
        )
        // trySend never suspends inside the callback, and a failed send simply drops that
        // location.
        producer.trySend(mLocation).isFailure
    }
}
