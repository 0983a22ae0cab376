/*
 * Lists styled text lines, one per row. createItemViewHolder inflates the same
 * variant_custom_field_item layout used by AttributeAdapter into a TitleBinding, and bind puts the
 * line into txtTitle.
 */
package cart.ui;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

import app.binding.TitleBinding;

import app.core.BindingViewHolder;
import app.core.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFieldTextAdapter
        extends BaseListAdapter<SpannableStringBuilder, BindingViewHolder<SpannableStringBuilder>> {

    @Override
    public BindingViewHolder<SpannableStringBuilder> createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView attaches row views itself.
        TitleBinding binding = (TitleBinding) DataBindingUtil.inflate(layoutInflater, R.layout.variant_custom_field_item,
                parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new CustomFieldTextViewHolder(binding);
    }

    public final class CustomFieldTextViewHolder extends BindingViewHolder<SpannableStringBuilder> {

        public CustomFieldTextViewHolder(TitleBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(CustomFieldTextAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        /**
         * BufferType.SPANNABLE keeps the text as a Spannable in the TextView, so foreground color
         * spans on price parts stay in effect.
         */
        @Override
        public void bind(int position, SpannableStringBuilder spannableStringBuilder) {
            ((TitleBinding) getBinding()).txtTitle.setText(spannableStringBuilder,
                    TextView.BufferType.SPANNABLE);
            // Applies the binding change at once, so a recycled row does not briefly show old
            // content.
            getBinding().executePendingBindings();
        }
    }
}
