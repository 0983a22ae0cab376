package app.checkout.deliverymethod

import app.model.OptionItem
import com.elnevik.storefrontapp.data.checkout.models.AddressCity

class CitySelectionListener(private val fragment: DeliveryAddressFragment) :
    ListDialogFragment.OnOptionSelectedListener {
    override fun onOptionSelected(option: OptionItem?) {
        // The dialog must hold AddressCity items here; any other option, or null, throws.
        val city = option as AddressCity
        fragment.viewModel.selectedCity = city
        fragment.viewBinding.layoutStandard.edtCity.setText(city.name)
    }
}
