/*
 * Takes the first fix from the fragment's location use case, if one is set, and passes it to the
 * view model unless the fragment has cancelled its initial location.
 */
package com.elnevik.storefrontapp.ui.checkout.address

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take

internal suspend fun navigateToCurrentLocation(fragment: PickAddressFragment) {
  fragment.locationUpdatesUseCase?.let {
    it.locationUpdates()
      .take(1)
      .collect { location ->
        if (fragment.cancelInitLocation.not()) {
          fragment.viewModel.updateUserLocation(LatLng(location.latitude, location.longitude))
        }
      }
  }
}
