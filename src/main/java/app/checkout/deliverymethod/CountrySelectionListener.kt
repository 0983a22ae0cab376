/*
 * Handles a country picked in the option dialog: the view model receives the choice first, then
 * the form's country field is filled with that country's name.
 */
package app.checkout.deliverymethod

import com.elnevik.storefrontapp.data.product.models.OptionItem
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry

class CountrySelectionListener(private val fragment: DeliveryAddressFragment) :
    ListDialogFragment.OnOptionSelectedListener {
    override fun onOptionSelected(option: OptionItem) {
        // The dialog must hold AddressCountry items here; any other option throws.
        val country = option as AddressCountry
        fragment.viewModel.onCountrySelected(country)
        fragment.viewBinding.layoutStandard.edtCountry.setText(country.name)
    }
}
