/*
 * Turns a tap on a custom field's radio row into a single-choice selection in the view model.
 */
package app.details

import android.view.View
import app.binding.CustomFieldBaseBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

class CustomFieldClickListener(
    val fragment: CustomFieldsFragment,
    val item: CustomField,
    val itemBinding: CustomFieldBaseBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Sends the negation of the current checked state, so tapping an already checked radio
        // passes false, which selectOption ignores.
        fragment.viewModel.selectOption(item, itemBinding.radio.tag as Option, !itemBinding.radio.isChecked)
    }
}
