/*
 * Recycler adapter for DeliveryMethod items in which each row is a DeliveryMethodItemBinding:
 * BaseListAdapter asks createItemViewHolder for a holder, and the holder's bind puts the item into
 * that binding.
 */
package app.checkout.deliverymethod;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.core.BaseListAdapter;
import app.core.BindingViewHolder;
import app.binding.DeliveryMethodItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethod;

public final class DeliveryMethodAdapter extends BaseListAdapter<DeliveryMethod, BindingViewHolder<DeliveryMethod>> {

    public final class ViewHolder extends BindingViewHolder<DeliveryMethod> {
        @Override
        public void bind(int position, DeliveryMethod item) {
            ((DeliveryMethodItemBinding) this.getBinding()).setItem(item);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            this.getBinding().executePendingBindings();
        }

        public ViewHolder(DeliveryMethodItemBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }

    @Override
    public BindingViewHolder<DeliveryMethod> createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView attaches rows itself.
        DeliveryMethodItemBinding binding = DeliveryMethodItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        // The raw-type cast widens ViewHolder to the declared generic holder type.
        return (BindingViewHolder<DeliveryMethod>) ((BindingViewHolder) (new ViewHolder(binding)));
    }
}
