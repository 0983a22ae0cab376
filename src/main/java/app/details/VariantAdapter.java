package app.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseAvailableValueBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;
import app.kotlin.Intrinsics;
import variants.VariantOption;
import com.makane.do5nasa.R;

/**
 * List adapter that binds VariantOption rows through the variant-item layout.
 */
public final class VariantAdapter extends BaseListAdapter<VariantOption, BindingViewHolder<VariantOption>> {

    public final class VariantViewHolder extends BindingViewHolder<VariantOption> {
        @Override
        public void bind(int i4, VariantOption variantOption) {
            BaseAvailableValueBinding baseAvailableValueBinding = (BaseAvailableValueBinding) getBinding();
            // A null option keeps the earlier variant on the binding, so a recycled row may show
            // stale data.
            if (variantOption != null) {
                baseAvailableValueBinding.setVariantOption(variantOption);
            }
            // Runs the binding at once so the row shows the new option in this frame.
            getBinding().k();
        }

        public VariantViewHolder(BaseAvailableValueBinding baseAvailableValueBinding) {
            super(baseAvailableValueBinding);
        }
    }

    @Override
    public BindingViewHolder<VariantOption> createItemViewHolder(ViewGroup viewGroup, int i4) {
        Intrinsics.k(viewGroup, "parent");
        // Inflated against the parent for sizing, with attachToRoot false as the RecyclerView
        // requires.
        BaseAvailableValueBinding baseAvailableValueBinding = (BaseAvailableValueBinding) ViewDataBinding.p(LayoutInflater.from(viewGroup.getContext()), R.layout.view_variant_item, viewGroup, false, DataBindingUtil.b);
        Intrinsics.j(baseAvailableValueBinding, "inflate(\n            Lay…          false\n        )");
        return new VariantViewHolder(baseAvailableValueBinding);
    }
}
