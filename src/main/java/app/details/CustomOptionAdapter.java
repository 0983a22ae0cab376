/*
 * Shows a list of OptionItem entries as radio-style rows. createItemViewHolder inflates one
 * data-bound row per holder, and CustomOptionViewHolder.bind copies an item's title and selected
 * flag into that row's binding. Every view type gets the same layout.
 */
package app.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.RadioOptionBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import com.elnevik.storefrontapp.data.product.models.OptionItem;
import com.elnevik.storefrontapp.R;

public final class CustomOptionAdapter extends BaseListAdapter<OptionItem, BindingViewHolder<OptionItem>> {

    public final class CustomOptionViewHolder extends BindingViewHolder<OptionItem> {
        @Override
        public void bind(int i4, OptionItem optionItem) {
            // The constructor takes a RadioOptionBinding, which is the type this cast expects
            // getBinding to return.
            RadioOptionBinding radioOptionBinding = (RadioOptionBinding) getBinding();
            // A null item leaves the title and selection untouched, so a reused row keeps the
            // values it showed before.
            if (optionItem != null) {
                radioOptionBinding.setTitle(optionItem.getTitle());
                radioOptionBinding.setIsSelected(optionItem.isSelected());
            }
            // Applies the bindings now rather than on the next frame, so the row shows the new
            // values before it is measured and drawn.
            getBinding().executePendingBindings();
        }

        public CustomOptionViewHolder(RadioOptionBinding radioOptionBinding) {
            super(radioOptionBinding);
        }
    }

    @Override
    public BindingViewHolder<OptionItem> createItemViewHolder(ViewGroup viewGroup, int i4) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because the list attaches the row itself; passing the parent
        // still lets the row's layout parameters be resolved against it.
        RadioOptionBinding radioOptionBinding = (RadioOptionBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_product_custom_option, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(radioOptionBinding, "inflate(\n            Lay…          false\n        )");
        return new CustomOptionViewHolder(radioOptionBinding);
    }
}
