/*
 * Copies each edit of a text custom field into the CustomField stored in the edit text's tag, then
 * rebuilds the view model's request list.
 */
package app.details

import android.text.Editable
import android.text.TextWatcher
import app.binding.EditTextItemBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

class CustomFieldTextWatcher(
    val fragment: CustomFieldsFragment,
    val itemBinding: EditTextItemBinding
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        (itemBinding.editText.tag as CustomField).userValue = s.toString()
        fragment.viewModel.updateResultList()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
