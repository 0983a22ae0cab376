/*
 * Forwards a checked-state change on a custom field's row to the fragment's view model. The
 * constructor used sets the type and the binding kind. onCheckedChanged reads the Option stored in
 * the tag of that binding's button. Radio rows go to selectOption for a single choice. Checkbox
 * rows go to toggleOption, which can limit how many options are selected.
 */
package app.details

import android.widget.CompoundButton
import app.binding.CustomFieldBaseBinding
import app.binding.PriceItemBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

class CustomFieldCheckListener: CompoundButton.OnCheckedChangeListener {
    constructor(fragment: CustomFieldsFragment, item: CustomField, itemBinding: PriceItemBinding) {
        this.fragment = fragment
        this.item = item
        this.itemBinding = itemBinding
        type = 1
    }

    constructor(fragment: CustomFieldsFragment, item: CustomField, itemBinding: CustomFieldBaseBinding) {
        this.fragment = fragment
        this.item = item
        this.itemBinding = itemBinding
        type = 0
    }

    private val fragment: CustomFieldsFragment
    private val item: CustomField
    /**
     * Stored as Any because it holds either binding type, so the casts below only succeed when
     * they match the constructor's type.
     */
    private val itemBinding: Any
    // 0: radio button binding, otherwise: checkbox binding
    private val type: Int

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (type == 0) {
            // Throws if the radio's tag holds no Option, so the tag must be set before the
            // listener is attached.
            fragment.viewModel.selectOption(item, (itemBinding as CustomFieldBaseBinding).radio.tag as Option, isChecked)
        } else {
            fragment.viewModel.toggleOption(item, (itemBinding as PriceItemBinding).checkBox.tag as Option, isChecked)
        }

    }
}
