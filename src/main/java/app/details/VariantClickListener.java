/*
 * Bridges a tap on one variant option in the list adapter to VariantsViewModel.selectVariant,
 * passing the attribute key of the group this listener was built for and the tapped option's
 * value.
 */
package app.details;

import android.view.View;

import app.core.BaseListAdapter;
import variants.VariantOption;
import variants.VariantValues;

import com.elnevik.storefrontapp.ui.details.VariantsFragment;

public final class VariantClickListener implements BaseListAdapter.OnItemClickListener<VariantOption> {
    public final VariantsFragment fragment;
    public final VariantValues variantValues;

    @Override
    public void onItemClick(View view, VariantOption item, int position) {
        VariantOption variantOption = item;
        VariantsFragment fragment = this.fragment;
        // A null item sends a null value, which clears the view model's selected variant while the
        // option groups are still rebuilt.
        fragment.getViewModel().selectVariant(variantValues.getKey(), variantOption == null ? null : variantOption.getValue());
    }

    public VariantClickListener(VariantsFragment fragment, VariantValues variantValues) {
        this.fragment = fragment;
        this.variantValues = variantValues;
    }
}
