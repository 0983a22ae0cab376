/*
 * Loads the store and, on a successful response that carries a store location, reverse geocodes
 * its coordinates tagged as a PICK_PLACE request; otherwise it does nothing.
 */
package app.location

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.ui.checkout.address.PickPlaceViewModel

internal suspend fun PickPlaceViewModel.navigateToStoreLocation() {
    val genericResponse = storeDataSource.getStore(false)
    if (genericResponse is RepoSuccessResponse<*>) {
        (genericResponse.body as GenericResponse<Store>).data.storeLocation?.let { storeLocation ->
            reverseGeocode(storeLocation.lat, storeLocation.lng, PickPlaceViewModel.GeoRequestSource.PICK_PLACE)
        }
    }
}
