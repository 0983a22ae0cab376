/*
 * Shows VariantOption entries as data-bound rows. createItemViewHolder inflates the variant item
 * layout for every view type, and VariantViewHolder.bind hands the whole option to the row's
 * binding.
 */
package app.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseAvailableValueBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import variants.VariantOption;
import com.elnevik.storefrontapp.R;

public final class VariantAdapter extends BaseListAdapter<VariantOption, BindingViewHolder<VariantOption>> {

    public final class VariantViewHolder extends BindingViewHolder<VariantOption> {
        @Override
        public void bind(int i4, VariantOption variantOption) {
            // The constructor takes a BaseAvailableValueBinding, which is the type this cast
            // expects getBinding to return.
            BaseAvailableValueBinding baseAvailableValueBinding = (BaseAvailableValueBinding) getBinding();
            // A null option skips the update, so a reused row keeps the option it showed before.
            if (variantOption != null) {
                baseAvailableValueBinding.setAvailableValues(variantOption);
            }
            // Forces the binding to apply now, so the row is up to date before it is drawn.
            getBinding().executePendingBindings();
        }

        public VariantViewHolder(BaseAvailableValueBinding baseAvailableValueBinding) {
            super(baseAvailableValueBinding);
        }
    }

    @Override
    public BindingViewHolder<VariantOption> createItemViewHolder(ViewGroup viewGroup, int i4) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because the list adds the row itself; passing the parent still
        // lets the row's layout parameters be resolved.
        BaseAvailableValueBinding baseAvailableValueBinding = (BaseAvailableValueBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_variant_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(baseAvailableValueBinding, "inflate(\n            Lay…          false\n        )");
        return new VariantViewHolder(baseAvailableValueBinding);
    }
}
