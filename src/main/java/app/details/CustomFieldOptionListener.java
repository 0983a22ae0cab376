/*
 * Forwards a choice made in the option dialog to the custom-fields view model as a radio
 * selection, pairing the chosen option with the field it belongs to.
 */
package app.details;

import com.elnevik.storefrontapp.data.product.models.CustomField;
import com.elnevik.storefrontapp.data.product.models.Option;
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment;

public final class CustomFieldOptionListener implements OptionDialogFragment.OptionSelectListener {
    public final CustomFieldsFragment fragment;

    @Override
    public void onOptionSelected(CustomField customField, Option option) {
        CustomFieldsFragment fragment = this.fragment;
        // The view model is looked up when the callback fires, not when the listener is built.
        fragment.getViewModel().selectRadioOption(customField, option);
    }

    public CustomFieldOptionListener(CustomFieldsFragment fragment) {
        this.fragment = fragment;
    }
}
