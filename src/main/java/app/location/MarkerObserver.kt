/*
 * Ignores the emitted camera position. Instead it projects the pin's fixed screen point to map
 * coordinates and passes them to the fragment view model's getAddress.
 */
package app.location

import android.graphics.Point
import androidx.lifecycle.Observer
import com.elnevik.storefrontapp.ui.checkout.address.PickAddressFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Runs when the map camera settles: resolves the address under the marker's pin point
 * (markerX, markerY in screen pixels) rather than under the camera centre.
 */
internal class MarkerObserver(
    private val googleMap: GoogleMap,
    private val markerX: Float,
    private val markerY: Float,
    private val fragment: PickAddressFragment
) : Observer<LatLng?> {
    override fun onChanged(value: LatLng?) {
        // Coordinates are cut to whole pixels; for example, 540.7 becomes 540.
        val pinLatLng = googleMap.projection.fromScreenLocation(Point(markerX.toInt(), markerY.toInt()))
        fragment.viewModel.getAddress(pinLatLng)
    }
}
