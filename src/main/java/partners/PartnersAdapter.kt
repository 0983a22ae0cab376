/*
 * Inflates view_item_partners through data binding and hands the whole PartnerItem to the layout's
 * path variable.
 */
package partners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ImagePathBindingBase
import app.core.BaseListAdapter
import app.core.BindingViewHolder
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.ui.menu.partners.PartnerItem

/**
 * The partner logos, one image per row (view_item_partners).
 */
class PartnersAdapter : BaseListAdapter<PartnerItem, BindingViewHolder<PartnerItem>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PartnerItem> {
        val binding = DataBindingUtil.inflate<ImagePathBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_partners,
            parent,
            false
        )
        return PartnerViewHolder(binding)
    }

    class PartnerViewHolder(binding: ImagePathBindingBase) : BindingViewHolder<PartnerItem>(binding) {

        /**
         * The item, null included, goes unchanged to setPath, and the layout decides what to show
         * from it.
         */
        override fun bind(position: Int, item: PartnerItem?) {
            (binding as ImagePathBindingBase).setPath(item)
            // Pending bindings run now rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
