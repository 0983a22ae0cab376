/*
 * Holds the delivery address being entered as one mutable AppAddress and republishes it after
 * every edit. Each setter writes one field and then calls submitAddress. That call sends a
 * required flag for each field through onValidation. It then emits either the address or null on
 * onAddressSelected. Choosing a country also publishes that country's cities and clears the city.
 * Store mode and the postcode rule are fetched once at creation, and until that succeeds the
 * postcode counts as optional.
 */
package com.elnevik.storefrontapp.ui.checkout.deliveryMethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.checkout2.CheckoutApi
import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.StoreMode
import app.core.SingleLiveEvent
import kotlinx.coroutines.launch

class DeliveryAddressViewModel(
    appContextWrapper: AppContextWrapper,
    internal val checkoutDataSource: CheckoutApi,
    private val storeDataSource: StoreDataSource

) : BaseViewModel(appContextWrapper) {
    /**
     * Names the input a validation pair refers to; validateFields and resetErrors never flag
     * ADDRESS_LINE_2.
     */
    enum class AddressField {
        ADDRESS_LINE_1,
        ADDRESS_LINE_2,
        ADDRESS_COUNTRY,
        ADDRESS_CITY,
        ZIP_CODE,
    }

    /**
     * Edited in place; the same instance is what onAddressSelected emits, so observers hold a
     * reference whose fields keep changing.
     */
    internal var appAddress: AppAddress = AppAddress()
    /**
     * Kept only so updateCities can republish the chosen country's cities.
     */
    private var selectedCountry: AddressCountry? = null

    /**
     * The second element is always an empty list when submitAddress sets it.
     */
    internal val _onAddressSelected = MutableLiveData<Pair<AppAddress?, List<String>?>>()
    val onAddressSelected: LiveData<Pair<AppAddress?, List<String>?>> = _onAddressSelected

    /**
     * Set several times in a row by validateFields and resetErrors, so an observer must handle
     * each pair as it arrives rather than read only the latest value.
     */
    private val _onValidation = SingleLiveEvent<Pair<AddressField, Boolean?>>()
    val onValidation: LiveData<Pair<AddressField, Boolean?>> = _onValidation

    internal val _onCountries = SingleLiveEvent<List<AddressCountry?>?>()
    val onCountries: LiveData<List<AddressCountry?>?> = _onCountries

    private val _onCities = SingleLiveEvent<List<AddressCity?>?>()
    val onCities: LiveData<List<AddressCity?>?> = _onCities

    private val _onStoreModeFlat = MutableLiveData<Boolean>()
    val onStoreModeFlat: LiveData<Boolean> = _onStoreModeFlat

    private val _onPostcodeMandatory = MutableLiveData<Boolean>()
    val onPostcodeMandatory: LiveData<Boolean> = _onPostcodeMandatory

    init {
        // Read the store's mode and whether it requires a postcode
        viewModelScope.launch {
            storeDataSource.fetchStore(false).run {
                if (this is RepoSuccessResponse) {
                    _onStoreModeFlat.value = body.data.storeMode == StoreMode.FLAT
                    // Any missing link in this chain makes the postcode optional.
                    _onPostcodeMandatory.value = body.data?.shopperExperience?.mandatoryFields?.postcode ?: false
                }
            }
        }
    }

    /**
     * Does nothing until onCountrySelected has run; a country with null cities yields an empty
     * list.
     */
    fun updateCities() {
        selectedCountry?.let {
            _onCities.value = it.cities ?: ArrayList<AddressCity>()
        }
    }

    fun submitAddress() {
        val line1 = appAddress.line1
        val country = appAddress.country
        val city = appAddress.city
        // True only once the store is known to require a postcode, e.g. mandatory with postcode "
        // " gives true; before the fetch returns the value is null, so this is false.
        val validateAreaCode =
            (_onPostcodeMandatory.value == true && appAddress.postcode.isNullOrBlank())
        // Each field's required mark follows the latest input, complete or not.
        validateFields()
        // Example: line1 "Main St", country "SE", city "" gives a null address, so observers see
        // the form as incomplete.
        if (line1.isNullOrBlank() or country.isNullOrBlank() or city.isNullOrBlank() or validateAreaCode) {
            _onAddressSelected.value = Pair(null, ArrayList())
        } else {
            _onAddressSelected.value = Pair(appAddress, ArrayList())
        }
    }

    fun onLine1Changed(address: String?) {
        appAddress.line1 = address
        submitAddress()
    }

    fun onLine2Changed(address: String?) {
        appAddress.line2 = address
        submitAddress()
    }

    fun onCitySelected(city: AddressCity) {
        appAddress.city = city.code
        submitAddress()
    }

    fun onCountrySelected(country: AddressCountry) {
        // Cities are published before the country is stored, so a city picker can refresh right
        // away.
        _onCities.value = country.cities ?: ArrayList()
        selectedCountry = country
        appAddress.country = country.code
        // Empty rather than null; either way submitAddress treats the city as missing until a new
        // one is chosen.
        appAddress.city = ""
        submitAddress()
    }

    fun onPostcodeChanged(postcode: String?) {
        appAddress.postcode = postcode
        submitAddress()
    }

    /**
     * Clears every field's required mark (before a server message for the address is shown).
     */
    fun resetErrors() {
        _onValidation.value = Pair(AddressField.ADDRESS_LINE_1, false)
        _onValidation.value = Pair(AddressField.ADDRESS_COUNTRY, false)
        _onValidation.value = Pair(AddressField.ADDRESS_CITY, false)
        _onValidation.value = Pair(AddressField.ZIP_CODE, false)
    }

    /**
     * True in each pair means the field is blank and should be marked required.
     */
    fun validateFields() {
        _onValidation.value = Pair(AddressField.ADDRESS_LINE_1, appAddress.line1.isNullOrBlank())
        _onValidation.value = Pair(AddressField.ADDRESS_COUNTRY, appAddress.country.isNullOrBlank())
        _onValidation.value = Pair(AddressField.ADDRESS_CITY, appAddress.city.isNullOrBlank())
        _onValidation.value = Pair(AddressField.ZIP_CODE, appAddress.postcode.isNullOrBlank())
    }
}
