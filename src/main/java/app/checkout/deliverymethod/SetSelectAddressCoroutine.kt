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
    // selectedAddress never holds nulls for those fields.
    viewModel.selectedAddress = AppAddress(
        address.locality ?: "",
        address.countryCode ?: "",
        latitude = address.latitude,
        longitude = address.longitude,
        line1 = addressLine1 ?: "",
        line2 = addressLine2 ?: "",
        zipCode = address.postalCode ?: ""
    )
    // Reads selectedAddress back after assigning it, so observers get the object just built paired
    // with the regions.
    viewModel.mutableSelectAddress.value =
        Pair(viewModel.selectedAddress, regions)
}
