/*
 * Shows each CartItem as a cart row and wires its controls. createItemViewHolder inflates
 * view_item_cart into a CartItemBinding and wraps it in a CartItemViewHolder. bind pushes the item
 * and whether it is the last row into the binding, then decides whether the details link is shown.
 * It also attaches CartClickListener instances that report plus, minus and details clicks through
 * the adapter's OnItemClickListener.
 */
package cart.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.basket.models.CartItemCustomFields;
import com.elnevik.storefrontapp.data.product.models.Attribute;
import com.elnevik.storefrontapp.data.product.models.Product;

import app.binding.CartItemBinding;

import app.core.BindingViewHolder;
import app.core.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CartItemAdapter extends BaseListAdapter<CartItem, BindingViewHolder<CartItem>> {

    @Override
    public BindingViewHolder<CartItem> createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CartItemBinding binding = (CartItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_item_cart, parent, false,
                DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CartItemViewHolder(binding);
    }
    public final class CartItemViewHolder extends BindingViewHolder<CartItem> {
        public CartItemViewHolder(CartItemBinding cartItemBinding) {
            super(cartItemBinding);
            Intrinsics.checkNotNullParameter(CartItemAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(cartItemBinding, "binding");
        }

        @Override
        public void bind(final int position, final CartItem item) {
            BaseListAdapter<CartItem, BindingViewHolder<CartItem>> adapter = CartItemAdapter.this;

            CartItemBinding cartItemBinding = (CartItemBinding) getBinding();
            // With a null item the binding keeps whatever a previous bind set, while visibility
            // and click listeners below are still refreshed.
            if (item != null) {
                cartItemBinding.setCartItem(item);
                boolean isLast = true;
                // The last row is the one at itemCount - 1; with three items only position 2 gets
                // isLastItem true.
                if (adapter.getItemCount() - 1 != position) {
                    isLast = false;
                }
                cartItemBinding.setIsLastItem(isLast);
                // Takes titleTxt's paint flags, not priceTxt's own, ORs in bit 16 and applies the
                // result to priceTxt.
                cartItemBinding.priceTxt.setPaintFlags(cartItemBinding.titleTxt.getPaintFlags() | 16);
            }
            Product product;
            List<Attribute> attributes;
            int attributeCount;
            if (item != null && (product = item.getProduct()) != null && (attributes = product.getAttributes()) != null) {
                attributeCount = attributes.size();
            } else {
                attributeCount = 0;
            }
            // Details stay visible when the product has at least one attribute or the cart item
            // has at least one custom field; a null item, product or list counts as zero.
            if (attributeCount > 0) {
                cartItemBinding.detailsText.setVisibility(View.VISIBLE);
            }else {
                List<CartItemCustomFields> customFields;
                int size = 0;
                if (item != null && (customFields = item.getCustomFields()) != null) {
                    size = customFields.size();
                }
                if (size > 0){
                    cartItemBinding.detailsText.setVisibility(View.VISIBLE);
                } else {
                    cartItemBinding.detailsText.setVisibility(View.GONE);
                }

            }

            // Listeners are rebuilt on every bind, so the captured item and position match the row
            // after recycling; codes 0, 1 and 2 mark plus, minus and details.
            cartItemBinding.plusMinusLayout.btnPlus.setOnClickListener(
                    new CartClickListener(CartItemAdapter.this,item,position,0));
            cartItemBinding.plusMinusLayout.btnMinus.setOnClickListener(
                    new CartClickListener(CartItemAdapter.this,item,position,1));
            cartItemBinding.detailsText.setOnClickListener(
                    new CartClickListener(CartItemAdapter.this,item,position,2));
            getBinding().executePendingBindings();
        }
    }
}
