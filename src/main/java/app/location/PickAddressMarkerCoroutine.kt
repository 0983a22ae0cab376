/*
 * Sets up the map, then passes camera positions from UiUtils.debounce to a MarkerObserver bound to
 * viewLifecycleOwner.
 */
package app.location

import app.ui.util.UiUtils
import com.elnevik.storefrontapp.ui.checkout.address.PickAddressFragment

internal fun PickAddressFragment.observePickAddressMarker(googleMap: com.google.android.gms.maps.GoogleMap) {
    // The marker tip is its bottom centre: for example, x 100, width 40, y 200 and height 60 give
    // (120, 260).
    val markerX = binding.marker.x + binding.marker.width / 2
    val markerY = binding.marker.y + binding.marker.height
    setUpMap(googleMap)
    observeMapDragEvent(googleMap, markerX, markerY)
}

private fun PickAddressFragment.observeMapDragEvent(googleMap: com.google.android.gms.maps.GoogleMap, markerX: Float, markerY: Float) {
    UiUtils.debounce(cameraPositionLiveData, 200).observe(viewLifecycleOwner,
            MarkerObserver(googleMap, markerX, markerY, this))
}
