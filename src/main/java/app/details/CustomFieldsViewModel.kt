/*
 * Holds a product's custom fields and the user's choices, and publishes three streams: the fields
 * with their currency, the ids of required fields left unfilled, and the request list built from
 * the choices. setProductFields has to run first, because every other method reads the fields from
 * onRefreshProduct, and updateResultList and validateFields yield empty lists while none are set.
 * The selection methods change Option.isSelected or userValue in place, then post the same values
 * again so observers redraw, then rebuild the results.
 */
package app.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.core.SingleLiveEvent
import app.product.ProductDataSource
import app.util.ValueHolder
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CustomFieldsViewModel(
    context: AppContextWrapper,
    private val productDataSource: ProductDataSource
) : BaseViewModel(context) {

    companion object {
    }

    private val _onRefreshProduct = MutableLiveData<ValueHolder<List<CustomField>, String?>>()
    val onRefreshProduct: LiveData<ValueHolder<List<CustomField>, String?>>
        get() = _onRefreshProduct

    private val _onValidationResult = SingleLiveEvent<List<String>>()
    val onValidationResult: LiveData<List<String>>
        get() = _onValidationResult

    private val _onResultList = SingleLiveEvent<List<CustomFieldsRequest>>()
    val onResultList: LiveData<List<CustomFieldsRequest>>
        get() = _onResultList


    /**
     * The date is epoch milliseconds formatted in UTC, so 0 becomes 01/01/1970 whatever the device
     * time zone.
     */
    fun setFieldDate(item: CustomField, date: Long) {
        val sdf: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        item.userValue = sdf.format(Date(date))
        // The field was changed in place, so setting the same value again is what makes observers
        // see the change.
        _onRefreshProduct.value = _onRefreshProduct.value
        _onValidationResult.value = _onValidationResult.value
        updateResultList()
    }

    /**
     * Builds one request per field, in field order. A text field sends [userValue or ""]. An
     * option field sends the ids of its selected options, so options a and c selected give ["a",
     * "c"]. Null ids become "".
     */
    fun updateResultList() {
        val list : MutableList<CustomFieldsRequest> = ArrayList()

        _onRefreshProduct.value?.first?.forEach { item ->
            if (item.options.isNullOrEmpty()) {
                val values : MutableList<String> = mutableListOf(item.userValue?:"")
                list.add(CustomFieldsRequest(values, item.id?:""))
            } else {
                val values = mutableListOf<String>()
                item.options!!.forEach { option ->
                    if (option.isSelected)
                        values.add(option.id ?: "")
                }
                // A field with no selected option still sends one entry, an empty string, instead
                // of an empty list.
                if (values.isEmpty())
                    values.add("")
                list.add(CustomFieldsRequest(values, item.id ?: ""))
            }
        }
        _onResultList.value = list
    }


    /**
     * Only fields that are both required and enabled are checked. A text field fails on a null or
     * empty userValue, and an option field fails when no option is selected. An empty posted list
     * means every checked field is valid.
     */
    fun validateFields() {
        val requiredFields = _onRefreshProduct.value?.first?.filter { it?.required == true && it.enabled == true }
        val notValidItems : MutableList<String> = mutableListOf()
        requiredFields?.forEach {  field: CustomField ->
            if (field.options.isNullOrEmpty()) {
                if (field.userValue.isNullOrEmpty())
                    notValidItems.add(field.id ?: "")
            } else {
                val itemSelected: Option? = field.options!!.find { it.isSelected==true }
                if (itemSelected == null)
                    notValidItems.add(field.id ?: "")
            }
        }
        _onValidationResult.value = notValidItems
    }



    fun setProductFields(fields: List<CustomField>?, currency: String?) {
        // A null list is ignored, so the previously set fields stay in place.
        if (fields != null) {
            _onRefreshProduct.value = ValueHolder(fields, currency)
        }
    }

    /**
     * Checkbox selection with a cap, where a null or 0 maxSelectionNum means no limit. With a cap
     * of 2 and two already ticked, a third is forced back to unselected and the result list is not
     * rebuilt. Deselecting is always allowed.
     */
    fun toggleOption(customField: CustomField, option: Option, selected: Boolean) {
        val selectedCount = customField.options?.filter { it.isSelected }?.size ?: 0
        val maxItems = customField.maxSelectionNum ?: 0
        // Refuse a new selection once the maximum number of options is reached
        if (selected && selectedCount >= maxItems && maxItems > 0) {
            option.isSelected = false
            _onRefreshProduct.value = _onRefreshProduct.value
            _onValidationResult.value = _onValidationResult.value
            return
        }
        option.isSelected = selected
        _onRefreshProduct.value = _onRefreshProduct.value
        _onValidationResult.value = _onValidationResult.value
        updateResultList()
    }

    /**
     * Clears every option, then selects the given one and copies its name into userValue. A null
     * option leaves all options cleared and sets userValue to null.
     */
    fun selectRadioOption(item: CustomField?, option: Option?) {
        item?.options?.forEach { item -> item.isSelected = false }
        if (option != null) option.isSelected = true
        if (item != null) item.userValue = option?.name
        _onRefreshProduct.value = _onRefreshProduct.value
        _onValidationResult.value = _onValidationResult.value
        updateResultList()
    }

    fun selectOption(item: CustomField, option: Option, selected: Boolean) {
        // A false value is ignored, so a radio choice can only change by selecting another option.
        if (!selected) return
        item.options?.forEach { item ->
            item.isSelected = false
        }
        option.isSelected = selected
        _onRefreshProduct.value = _onRefreshProduct.value
        _onValidationResult.value = _onValidationResult.value
        updateResultList()
    }
}
