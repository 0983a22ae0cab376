/*
 * Inflates the cart row layout once per view holder and binds each Purchase by setting it on the
 * binding and flushing the bindings at once. All rows share one view type, so viewType is ignored.
 */
package app.orderdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.PurchaseItemBindingBase
import app.core.BaseListAdapter
import app.core.BindingViewHolder
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase

/**
 * The purchases of one order on the order-details screen, one view_item_order_history_cart row
 * each.
 */
class OrderDetailsAdapter : BaseListAdapter<Purchase, BindingViewHolder<Purchase>>() {

    class PurchaseViewHolder(binding: PurchaseItemBindingBase) : BindingViewHolder<Purchase>(binding) {

        override fun bind(position: Int, item: Purchase?) {
            (binding as PurchaseItemBindingBase).setPurchase(item)
            // Applies the new purchase immediately, so a recycled row does not show the previous
            // purchase until the next frame.
            binding.executePendingBindings()
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Purchase> {
        // attachToRoot is false because RecyclerView attaches row views itself.
        val binding: PurchaseItemBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_order_history_cart,
            parent,
            false,
        )
        return PurchaseViewHolder(binding)
    }
}
