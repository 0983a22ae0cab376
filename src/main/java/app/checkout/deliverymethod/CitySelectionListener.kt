package app.checkout.deliverymethod

import com.elnevik.storefrontapp.data.product.models.OptionItem
import com.elnevik.storefrontapp.data.checkout.models.AddressCity

class CitySelectionListener(private val fragment: DeliveryAddressFragment) :
    ListDialogFragment.OnOptionSelectedListener {
    override fun onOptionSelected(option: OptionItem) {
        // The dialog must hold AddressCity items here; any other option throws.
        val city = option as AddressCity
        fragment.viewModel.onCitySelected(city)
        fragment.viewBinding.layoutStandard.edtCity.setText(city.name)
    }
}
