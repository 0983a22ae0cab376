package app.location

class LocationUpdates(internal val client: b4.a_2) {

    /**
     * Held so removeUpdates can unregister the same callback that was registered.
     */
    internal var callBack: b4.b_2? = null

    fun removeUpdates() {
        callBack?.let {
            client.c(it)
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
