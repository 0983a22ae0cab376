/*
 * Inflates static_page_item_view through data binding and binds each page's title as the row's
 * page name.
 */
package pages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.TextDividerBinding
import app.core.BaseListAdapter
import app.core.BindingViewHolder
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.store.models.StaticPage

/**
 * The store's static pages in the side menu, one title per row (static_page_item_view).
 */
class StaticPagesAdapter : BaseListAdapter<StaticPage, BindingViewHolder<StaticPage>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<StaticPage> {
        val binding = DataBindingUtil.inflate<TextDividerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.static_page_item_view,
            parent,
            false
        )
        return StaticPageViewHolder(binding)
    }

    class StaticPageViewHolder(binding: TextDividerBinding) : BindingViewHolder<StaticPage>(binding) {

        /**
         * A null item binds a null title rather than failing.
         */
        override fun bind(position: Int, item: StaticPage?) {
            (binding as TextDividerBinding).setPageName(item?.title)
            // Flushes the binding at once, so a recycled row does not show the previous title for
            // a frame.
            binding.executePendingBindings()
        }
    }
}
