/*
 * Shows each product Attribute as one row of text in a list. createItemViewHolder inflates the
 * variant_custom_field_item layout into a TitleBinding and wraps it in an AttributeViewHolder, and
 * bind writes "key: value" into txtTitle for the attribute at that position.
 */
package cart.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.product.models.Attribute;

import app.binding.TitleBinding;

import app.core.BindingViewHolder;
import app.core.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeAdapter extends BaseListAdapter<Attribute, BindingViewHolder<Attribute>> {

    @Override
    public BindingViewHolder<Attribute> createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView attaches row views itself.
        TitleBinding itemBinding = (TitleBinding) DataBindingUtil.inflate(layoutInflater, R.layout.variant_custom_field_item,
                parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AttributeViewHolder(itemBinding);
    }
    public final class AttributeViewHolder extends BindingViewHolder<Attribute> {

        public AttributeViewHolder(TitleBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(AttributeAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
        @Override
        public void bind(int position, Attribute attribute) {

            ((TitleBinding) getBinding()).txtTitle.setText((attribute== null ? null : attribute.getKey())+": "+(attribute == null ? null : attribute.getValue()));
            // Applies the binding change at once, so a recycled row does not briefly show the
            // previous item's text.
            getBinding().executePendingBindings();
        }
    }
}
