/*
 * Backs place search and address lookup for checkout. Typed queries become autocomplete
 * predictions, with distances measured from the user's last known location once updateUserLocation
 * has run. A chosen prediction is resolved to coordinates, which are then reverse geocoded in the
 * same way as device or map positions. Each geocoded address is posted with a GeoRequestSource
 * that tells observers whether it came from a place pick or a map move. Geocoding runs on the IO
 * dispatcher, so its results are posted rather than set.
 */
package com.elnevik.storefrontapp.ui.checkout.address

import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import app.core.AppContextWrapper
import app.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.SingleLiveEvent
import app.store.StoreDataSource
import java.util.Locale

class PickPlaceViewModel(appContextWrapper: AppContextWrapper, internal val storeDataSource: StoreDataSource) : BaseViewModel(appContextWrapper) {
    private val predictions = SingleLiveEvent<List<AutocompletePrediction>>()
    internal val currentLocation = SingleLiveEvent<Pair<Address, GeoRequestSource>>()
    internal val onCancelInitLocation = SingleLiveEvent<Boolean>()
    internal val onStoreLatLng = SingleLiveEvent<LatLng>()
    private var userLocation: LatLng? = null

    enum class GeoRequestSource {
        PICK_PLACE,
        PICK_ADDRESS
    }

    fun getCurrentLocation(): SingleLiveEvent<Pair<Address, GeoRequestSource>> = currentLocation

    /**
     * Asks Geocoder, in English, for at most one address and replaces its coordinates with the
     * requested ones, so observers get the exact point and not the geocoder's. When there is no
     * result or an exception is thrown, nothing is posted.
     */
    fun reverseGeocode(lat: Double, lng: Double, getGeoLocationRequestedFrom: GeoRequestSource) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(context2, Locale.ENGLISH)
                val geoLocations = geocoder.getFromLocation(lat, lng, 1)
                if (geoLocations.isNotEmpty()) {
                    val address: Address = geoLocations[0]
                    address.longitude = lng
                    address.latitude = lat
                    currentLocation.postValue(Pair(address, getGeoLocationRequestedFrom))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Address under a point the user moved the map to; tagged PICK_ADDRESS so the camera is not
     * moved again.
     */
    fun getAddress(latLng: LatLng) {
        reverseGeocode(latLng.latitude, latLng.longitude, GeoRequestSource.PICK_ADDRESS)
    }

    fun getOnCancelInitLocation(): SingleLiveEvent<Boolean> = onCancelInitLocation

    fun getOnStoreLatLng(): SingleLiveEvent<LatLng> = onStoreLatLng

    fun findPredictions(googlePlacesClient: PlacesClient, query: String) {
        // A new session token is created for every query, so each search is a separate session.
        val token = AutocompleteSessionToken.newInstance()

        val request =
            FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(null)
                .setSessionToken(token)
                .setQuery(query)
                .also { builder ->
                    userLocation?.let { builder.setOrigin(LatLng(it.latitude, it.longitude)) }
                }
                .build()

        googlePlacesClient
            .findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                predictions.value = response.autocompletePredictions
            }
            .addOnFailureListener { }
    }

    fun getPredictions(): SingleLiveEvent<List<AutocompletePrediction>> = predictions

    fun doOnPlaceSelected(placesClient: PlacesClient, prediction: AutocompletePrediction?) {
        // A null prediction returns at once, without showing the loading state.
        prediction?.let {
            // Only coordinates are requested, because they are all that reverse geocoding needs.
            val placeFields = listOf(Place.Field.LAT_LNG)
            val request = FetchPlaceRequest.newInstance(it.placeId, placeFields)

            showLoadingDefault()

            placesClient.fetchPlace(request).addOnSuccessListener { response ->
                val place = response.place
                val latLng = place.latLng

                if (latLng != null) {
                    // Posted before geocoding starts, so observers learn that a place was chosen
                    // before its address arrives.
                    onCancelInitLocation.postValue(true)
                    reverseGeocode(latLng.latitude, latLng.longitude, GeoRequestSource.PICK_PLACE)
                }
                // Runs on success even when the place has no coordinates; the failure listener
                // resets the loading state on failure.
                resetState()
            }.addOnFailureListener {
                resetState()
            }
        }
    }

    fun updateUserLocation(latLng: LatLng) {
        // Stored as the origin for later prediction searches.
        userLocation = latLng
        reverseGeocode(latLng.latitude, latLng.longitude, GeoRequestSource.PICK_PLACE)
    }
}
