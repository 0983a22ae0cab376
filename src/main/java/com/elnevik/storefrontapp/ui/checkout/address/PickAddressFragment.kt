/*
 * Lets the user choose a delivery address on a map and hands it back to the screen that opened
 * this one. onCreate builds the location-updates helper and starts the store-position lookup.
 * onViewCreated wires the view-model streams and buttons and asks for the map, whose ready
 * callback places the camera, starts pin observation and requests location permission. Each
 * address result updates selectedAddress and the label, and confirming writes it into the previous
 * back-stack entry's saved state under ADDRESS_RESULT before popping. The cancelInitLocation flag
 * is set from the view model and reset by the my-location button, and while it is true the map is
 * kept from jumping to the store position.
 */
package com.elnevik.storefrontapp.ui.checkout.address

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.elnevik.storefrontapp.R
import app.core.BaseFragment
import app.binding.FragmentPickAddressBinding
import kotlinx.coroutines.launch
import app.core.SingleLiveEvent
import app.location.LocationUpdates
import app.location.initStoreLatLng
import app.location.navigateToStoreLocation
import app.location.observePickAddressMarker
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PickAddressFragment : BaseFragment() {

    override val viewModel: PickPlaceViewModel by sharedViewModel()
    /**
     * Set only in onMapReady or setUpMap, so it stays null until the map is ready and
     * onAddressResult skips its camera move before then.
     */
    private var googleMap: GoogleMap? = null
    private var storeLatLng: LatLng? = null
    private var selectedAddress: Address? = null
    /**
     * Created in onCreate from the fused location client, and its updates are stopped whenever an
     * address arrives or the initial location is cancelled.
     */
    internal var locationUpdatesUseCase: LocationUpdates? = null
    /**
     * While true, onMapReady leaves the camera off the store position, and a refused permission
     * does not fall back to navigateToStoreLocation.
     */
    internal var cancelInitLocation = false
    internal lateinit var binding: FragmentPickAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        locationUpdatesUseCase = LocationUpdates(fusedLocationClient)
        // Runs in the fragment's lifecycle scope, so the lookup is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch { viewModel.initStoreLatLng() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they detach with the view and are added again
        // whenever the view is re-created.
        viewModel.onStoreLatLng.observe(viewLifecycleOwner, Observer {
            this.setStoreLatLng(it)
        })

        // The safe cast yields null when no fragment with the map id exists, and then getMapAsync
        // is skipped and onMapReady never runs.
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        supportMapFragment?.getMapAsync(callback)
        binding.myLocation.setOnClickListener { this.onMyLocationClick(it) }
        binding.confirm.setOnClickListener { this.onConfirmClick(it) }

        viewModel.currentLocation.observe(viewLifecycleOwner, Observer {
            this.onAddressResult(it)
        })

        viewModel.onCancelInitLocation.observe(viewLifecycleOwner, Observer {
            this.onCancelInitLocationChanged(it)
        })
        binding.searchInput.setOnClickListener { this.searchInputClickListener() }
        binding.back.setOnClickListener { this.findNavController().popBackStack() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before onViewCreated, which reads the lateinit binding to attach its click
        // listeners.
        binding = FragmentPickAddressBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Built once at construction, so the same callback instance is handed to getMapAsync each time
     * a view is created.
     */
    private val callback = OnMapReadyCallback {
        onMapReady(it)
    }

    /**
     * Camera target each time the map settles, once setUpMap has attached the idle listener.
     */
    internal val cameraPositionLiveData = SingleLiveEvent<LatLng?>()

    internal fun setUpMap(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setOnCameraIdleListener {
            cameraPositionLiveData.value = googleMap.cameraPosition.target
        }
    }

    companion object {
        const val ADDRESS_RESULT = "ADDRESS_RESULT"
    }

    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        storeLatLng?.let {
            // Only a store position already received is used, so if onStoreLatLng delivers after
            // the map is ready, the camera is not moved here.
            if (!cancelInitLocation)
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        it,
                        17f
                    )
                )
        }
        // The camera-idle listener is installed here, once the map is ready (setUpMap).
        lifecycleScope.launchWhenStarted {
            // Resolve the address under the marker's pin whenever the camera settles
            observePickAddressMarker(googleMap)
        }
        requestLocationPermission()
    }

    private fun searchInputClickListener() {
        findNavController().navigate(R.id.SearchPlaceFragment)
    }

    private fun onMyLocationClick(view: View) {
        // Clearing the flag lets a refused permission fall back to the store location again.
        cancelInitLocation = false
        requestLocationPermission()
    }

    private fun onCancelInitLocationChanged(value: Boolean) {
        cancelInitLocation = value
        locationUpdatesUseCase?.removeUpdates()
    }

    private fun setStoreLatLng(value: LatLng?) {
        storeLatLng = value
    }

    private fun onConfirmClick(view: View) {
        // If no address has been resolved or there is no previous entry, nothing is stored, but
        // the screen still pops.
        findNavController().previousBackStackEntry?.savedStateHandle?.let { handle ->
            selectedAddress?.let { handle.set(ADDRESS_RESULT, it) }
        }
        findNavController().popBackStack()
    }

    private fun onAddressResult(result: Pair<Address, PickPlaceViewModel.GeoRequestSource>) {
        val address = result.first
        // Location updates are stopped as soon as any address is received, whatever its source.
        locationUpdatesUseCase?.removeUpdates()
        selectedAddress = address
        binding.deliveryAddress.text = address.getAddressLine(0)
        // Only PICK_PLACE results move the camera, to the address at zoom 17, while other sources
        // only update the label and selectedAddress.
        if (result.second == PickPlaceViewModel.GeoRequestSource.PICK_PLACE)
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(address.latitude, address.longitude),
                    17f
                )
            )
    }

    @SuppressLint("MissingPermission")
    fun requestLocationPermission() {
        askForPermissions(Permission.ACCESS_FINE_LOCATION) { result ->
            if (result.isAllGranted(Permission.ACCESS_FINE_LOCATION)) {
                val locationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked, and if it is off the user is offered the
                // system location-source settings instead of a location fix.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    lifecycleScope.launch {
                        // The first location fix shows its address, centres the map and steers the place search
                        navigateToCurrentLocation(this@PickAddressFragment)
                    }
                } else {
                    val activity = requireActivity()
                    AlertDialog.Builder(activity).apply {
                        setMessage(getString(R.string.open_gps_message))
                        setPositiveButton(getString(R.string.ok)) { _, _ ->
                            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        // Cancel just dismisses the dialog, and no fallback to the store location
                        // happens on this path.
                        setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    }.create().show()
                }
            } else if (!cancelInitLocation) {
                // A refused permission moves to the store location only when the initial location
                // has not been cancelled.
                lifecycleScope.launch { viewModel.navigateToStoreLocation() }
            }
        }
    }
}
