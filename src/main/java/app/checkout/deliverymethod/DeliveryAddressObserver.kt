/*
 * Routes each LiveData update from DeliveryAddressFragment to the matching fragment action, chosen
 * by the kind number it was built with. Kind 0 reads a platform Address, kinds 1 to 4 pass the
 * value on to fragment methods, kind 5 opens a country dialog, and every other kind opens a city
 * dialog. Values are cast without checks, so a value of the wrong type for its kind throws
 * ClassCastException.
 */
package app.checkout.deliverymethod

import android.location.Address
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryAddressViewModel.AddressField
import kotlinx.coroutines.launch

class DeliveryAddressObserver(
    private val fragment: DeliveryAddressFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                val address = value as Address
                // Place names of the picked location, most specific first
                val localities = ArrayList<String>()
                address.locality?.let { localities.add(it) }
                address.subLocality?.let { localities.add(it) }
                address.adminArea?.let { localities.add(it) }
                val addressLine1 = if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else null
                val addressLine2 = if (address.maxAddressLineIndex >= 1) address.getAddressLine(1) else null
                // The address work runs on the view model's scope, so it is not tied to the
                // fragment's view lifecycle.
                viewModel.viewModelScope.launch {
                    setSelectAddressCoroutine(viewModel, address, addressLine1, addressLine2, localities)
                }
            }
            1 -> fragment.updateLoading(value as Boolean?)
            2 -> fragment.setFormEnabled(value as Boolean?)
            3 -> fragment.showSelectedAddress(value as Pair<AppAddress?, *>?)
            4 -> fragment.applyFieldError(value as Pair<AddressField, Boolean?>)
            5 -> {
                val options = value as MutableList<OptionInterface>
            val countryListFragment =
                ListDialogFragment.newInstance(fragment.getString(R.string.select_country), options)
            countryListFragment.setListener(CountrySelectionListener(fragment))
            countryListFragment.show(fragment.parentFragmentManager, "OptionDialogFragment")
            }
            else -> {
                val options = value as MutableList<OptionInterface>
            val cityListFragment =
                ListDialogFragment.newInstance(fragment.getString(R.string.select_city), options)
            cityListFragment.setListener(CitySelectionListener(fragment))
            cityListFragment.show(fragment.parentFragmentManager, "OptionDialogFragment")
            }
        }
    }
}
