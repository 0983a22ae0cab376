/*
 * Shows products in a list, each row a ProductViewHolder over the view_item_products data binding
 * layout. createItemViewHolder inflates the layout and wraps it. bind fills the binding with the
 * product, a whole-number discount derived from its promotion and a flag for the last position,
 * then applies the bindings at once.
 */
package app.home.flat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ProductItemBaseBinding;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.product.models.Promotions;

import app.core.BaseListAdapter;
import app.core.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends BaseListAdapter<Product, BindingViewHolder<Product>> {
    public final class ProductViewHolder extends BindingViewHolder<Product> {
        public static final int VIEW_TYPE = 0;

        @Override
        public void bind(final int position, final Product item) {
            final ProductAdapter adapter = ProductAdapter.this;
            ProductItemBaseBinding binding = (ProductItemBaseBinding) getBinding();
            // A null item leaves the row's earlier values in place and only flushes pending
            // bindings.
            if (item != null) {
                AppCompatImageView imageView = binding.thumbIV;
                Integer discount = null;
                // The thumbnail is cleared first so a reused row does not keep showing the
                // previous product's image.
                imageView.setImageBitmap(null);
                binding.setProduct(item);
                Promotions promotions = item.getPromotions();
                if (promotions != null) {
                    String percentage = promotions.getPercentage();
                    if (percentage != null) {
                        // The percentage string is parsed as a double and truncated toward zero:
                        // for example, "12.75" becomes 12 and "-0.5" becomes 0. A missing
                        // promotion or percentage leaves discount null, and text that is not a
                        // number throws NumberFormatException.
                        discount = (int) Double.parseDouble(percentage);
                    }
                }
                binding.setPercentage(discount);
                // The last-item layout is shown only on the adapter's final position, and its
                // click goes to the shared LastItemClickListener instance.
                binding.setShowLastItem(Boolean.valueOf(adapter.isLastPosition(position)));
                binding.lastItemLayout.setOnClickListener(LastItemClickListener.INSTANCE);
                // 17 = STRIKE_THRU_TEXT_FLAG | ANTI_ALIAS_FLAG
                binding.oldPriceTV.setPaintFlags(17);
            }
            // Applies the bindings now rather than on the next frame, so the row already holds its
            // values when it is laid out.
            getBinding().executePendingBindings();
        }

        public ProductViewHolder(ProductItemBaseBinding productItemBaseBinding) {
            super(productItemBaseBinding);
            Intrinsics.checkNotNullParameter(ProductAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(productItemBaseBinding, "binding");
        }
    }

    @Override
    public BindingViewHolder<Product> createItemViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // The row is not attached to the parent here, and every view type gets this same layout
        // and holder.
        ProductItemBaseBinding inflate = (ProductItemBaseBinding) DataBindingUtil.inflate(from, R.layout.view_item_products, parent, false, dataBindingComponent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ProductViewHolder(inflate);
    }
}
