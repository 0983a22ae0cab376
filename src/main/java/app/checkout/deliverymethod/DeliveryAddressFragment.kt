/*
 * Shows the delivery address form and keeps it in step with DeliveryAddressViewModel. In
 * onViewCreated it hooks seven view-model and saved-state streams to DeliveryAddressObserver, each
 * tagged with a kind number from 0 to 6, and the observer calls back into the public methods here.
 * Text edits flow the other way and are forwarded to the view model as they are typed. Country and
 * city pickers open ListDialogFragment instances whose selection listeners write back into both
 * the view model and the form, so viewBinding must be inflated in onCreateView before any of these
 * run.
 */
package app.checkout.deliverymethod

import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding.LocationBindingBase
import app.core.BaseFragment
import app.core.BaseViewModel
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryAddressViewModel
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryAddressViewModel.AddressField
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryAddressFragment : BaseFragment() {

    override val viewModel: DeliveryAddressViewModel by viewModel()
    /**
     * Set in onCreateView; observers and selection listeners reach into it directly, so touching
     * it before the view exists throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewBinding: LocationBindingBase

    /**
     * Fed by the kind 1 observer from onStoreModeFlat; the value goes to the binding's isFlat flag
     * as given, null included.
     */
    fun updateLoading(loading: Boolean?) {
        viewBinding.isFlat = loading
    }

    /**
     * Fed by the kind 3 observer. The pair is also stored under ADDRESS_DATA on the current back
     * stack entry, so it stays in that entry's saved state; a null pair or a null address shows
     * empty text and sets hasAddress to false.
     */
    fun showSelectedAddress(data: Pair<AppAddress?, *>?) {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle

        savedStateHandle?.set("ADDRESS_DATA", data)

        val locationText = data?.first?.line1.orEmpty()

        viewBinding.locationTxt.text = locationText
        viewBinding.hasAddress = data?.first != null
    }

    /**
     * Fed by the kind 2 observer from onPostcodeMandatory; it decides whether the postcode field
     * is shown as mandatory.
     */
    fun setFormEnabled(enable: Boolean?) {
        viewBinding.layoutStandard.isPostcodeMandatory = enable
    }

    // Loads the country list again and clears the chosen city
    fun reloadCountries(view: View) {
        viewModel.viewModelScope.launch {
            viewModel.showLoading()
            // The new list goes into onCountries, which the kind 5 observer turns into the country
            // dialog; an empty body gives an empty list, and a failed call opens no dialog.
            when (val response = viewModel.checkoutDataSource.getSupportedCountries()) {
                is RepoSuccessResponse -> {
                    viewModel._onCountries.value = response.body?.data ?: ArrayList()
                    viewModel.resetState()
                }
                is RepoErrorResponse -> viewModel.handleError(response.error, true)
                else -> viewModel.resetState()
            }
        }
        // This runs as soon as launch returns, so the city text is cleared before the country list
        // arrives, not after it.
        viewBinding.layoutStandard.edtCity.text = null
    }

    /**
     * Fed by the kind 4 observer; each field maps to its own required-text flag, and fields with
     * no flag here are ignored.
     */
    fun applyFieldError(fieldError: Pair<AddressField, Boolean?>) = when (fieldError.first) {
        AddressField.ADDRESS_COUNTRY -> {
            viewBinding.layoutStandard.showCountryRequiredTxt = fieldError.second
        }
        AddressField.ADDRESS_CITY -> {
            viewBinding.layoutStandard.showCityRequiredTxt = fieldError.second
        }
        AddressField.ADDRESS_LINE_1 -> viewBinding.layoutStandard.showAddressLine1RequiredTxt =
            fieldError.second
        AddressField.ZIP_CODE -> viewBinding.layoutStandard.showPostcodeRequiredTxt =
            fieldError.second
        else -> {
        }
    }

    /**
     * A non-null message first resets the view model's errors and then shows the text; null
     * instead hides all four required-field hints and the error.
     */
    fun showMessage(message: String?) {
        message?.let {
            viewModel.resetErrors()
            viewBinding.error = it
        } ?: kotlin.run {
            viewBinding.layoutStandard.showCountryRequiredTxt = false
            viewBinding.layoutStandard.showCityRequiredTxt = false
            viewBinding.layoutStandard.showAddressLine1RequiredTxt = false
            viewBinding.layoutStandard.showPostcodeRequiredTxt = false
            viewBinding.error = null
        }
        // Applies the changed binding values now rather than on the next frame.
        viewBinding.executePendingBindings()
    }

    /**
     * Shows or hides the progress indicator through the binding.
     */
    override fun notifyListener(isVisible: Boolean) {
        viewBinding.showProgress = isVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = LocationBindingBase.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.changeBtn.setOnClickListener {
            findNavController().navigate(DeliveryAddressFragmentDirections.delMethodToChooseAddressFragment())
        }

        // Picks up an Address placed under ADDRESS_RESULT on this screen's back stack entry; the
        // kind 0 observer turns it into a selected address.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Address>("ADDRESS_RESULT")
            ?.observe(
                viewLifecycleOwner,
                DeliveryAddressObserver(this@DeliveryAddressFragment, 0)
            )

        viewModel.onStoreModeFlat.observe(
            viewLifecycleOwner,
            DeliveryAddressObserver(this@DeliveryAddressFragment, 1)
        )
        viewModel.onPostcodeMandatory.observe(
            viewLifecycleOwner,
            DeliveryAddressObserver(this@DeliveryAddressFragment, 2)
        )

        viewModel.onAddressSelected.observe(
            viewLifecycleOwner,
            DeliveryAddressObserver(this@DeliveryAddressFragment, 3)
        )

        viewModel.onValidation.observe(
            viewLifecycleOwner,
            DeliveryAddressObserver(this@DeliveryAddressFragment, 4)
        )

        // Country dialogs open from here after reloadCountries fills onCountries, while city
        // dialogs open from both the kind 6 observer and the city field click.
        viewModel.onCountries.observe(
            viewLifecycleOwner,
            DeliveryAddressObserver(this@DeliveryAddressFragment, 5)
        )

        viewModel.onCities.observe(
            viewLifecycleOwner,
            DeliveryAddressObserver(this@DeliveryAddressFragment, 6)
        )

        // Each watcher passes the full text after every change; a null Editable becomes a null
        // string.
        viewBinding.layoutStandard.edtAddressLine1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onLine1Changed(editable?.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        viewBinding.layoutStandard.edtAddressLine2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onLine2Changed(editable?.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        viewBinding.layoutStandard.edtCountry.setOnClickListener {
            reloadCountries(it)
        }

        viewBinding.layoutStandard.edtCity.setOnClickListener {
            // Nothing opens until onCities holds a list; null entries are dropped before the
            // dialog gets it.
            viewModel.onCities.value?.let {
            val cityListFragment =
                ListDialogFragment.newInstance(getString(R.string.select_city), ArrayList(it.filterNotNull()).toMutableList())
            cityListFragment.setListener(CitySelectionListener(this@DeliveryAddressFragment))
            cityListFragment.show(parentFragmentManager, "OptionDialogFragment")
            }
        }

        viewBinding.layoutStandard.edtZipCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onPostcodeChanged(editable?.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    companion object {
        const val TAG = "DeliveryAddressFragment"
    }
}
