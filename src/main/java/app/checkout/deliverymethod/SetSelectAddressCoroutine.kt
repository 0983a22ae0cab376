package app.checkout.deliverymethod

import android.location.Address
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryAddressViewModel

// Stores the geocoded address as the selected one and publishes it together with the regions.
fun setSelectAddressCoroutine(
    viewModel: DeliveryAddressViewModel,
    address: Address,
    addressLine1: String?,
    addressLine2: String?,
    regions: List<String>,
) {
    // Missing locality, country code, address lines or postal code become empty strings, so
    // appAddress never holds nulls for those fields.
    viewModel.appAddress = AppAddress(
        address.locality ?: "",
        address.countryCode ?: "",
        lat = address.latitude,
        lng = address.longitude,
        line1 = addressLine1 ?: "",
        line2 = addressLine2 ?: "",
        postcode = address.postalCode ?: ""
    )
    // Reads appAddress back after assigning it, so observers get the object just built paired
    // with the regions.
    viewModel._onAddressSelected.value =
        Pair(viewModel.appAddress, regions)
}
