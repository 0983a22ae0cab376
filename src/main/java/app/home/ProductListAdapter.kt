package app.home

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AbstractNoItemsBinding
import app.binding.ProductItemBindingBase
import app.core.BaseListAdapter
import app.core.BindingViewHolder
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.Product

/**
 * Items are typed Any; product rows cast each item to Product.
 */
class ProductListAdapter : BaseListAdapter<Any, BindingViewHolder<Any>>() {
    /**
     * Indicate that there is more items other than the current list,
     * this to control [TYPE_NO_ITEMS] (the last one).
     */
    private var hasMoreItems: Boolean = false

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Any> {
        // The trailing no-items row uses its own layout, and every other type gets a product row.
        if (viewType == TYPE_NO_ITEMS) {
            val binding = AbstractNoItemsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )

            return NoItemsViewHolder(binding)
        }

        val binding = ProductItemBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<Any>, position: Int) {
        // The no-items row has no backing item, so binding it through the base class would index
        // past the list.
        if (holder is NoItemsViewHolder) return
        super.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        // An extra trailing row is shown only for a non-empty list with no more pages to load.
        return if (getItems().isNotEmpty() && !hasMoreItems) {
            super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the list is the trailing no-items row.
        return if (position >= getItems().size) TYPE_NO_ITEMS else TYPE_PRODUCT
    }

    /**
     * Indicate that there is more items other than the current list,
     * this to control [TYPE_NO_ITEMS] (the last one).
     *
     * @param hasMoreItems Do we have more items?
     */
    fun setHasMoreItems(hasMoreItems: Boolean) {
        // The item count reads this flag, so the list must be notified after changing it for the
        // row to appear or vanish.
        this@ProductListAdapter.hasMoreItems = hasMoreItems
    }

    inner class ProductViewHolder(binding: ProductItemBindingBase) : BindingViewHolder<Any>(binding) {

        override fun bind(position: Int, item: Any?) {
            val binding = binding as ProductItemBindingBase
            if (item != null) {
                val product: Product = item as Product
                binding.product = product
                // The percentage goes through Double before Int, so a fractional value is cut
                // toward zero, e.g. 12.7 gives 12.
                binding.percentage = product.promotions?.percentage?.toDouble()?.toInt()

                // Without images, a default drawable is set so a recycled view doesn't show the
                // previous product's picture.
                if (product.images.isNullOrEmpty()) {
                    binding.thumbIV.setImageResource(R.drawable.ic_default_product_image)
                }
            }

            // make old price strike though
            binding.oldPriceTV.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
            // Bindings are run now so the row is complete before it is measured.
            binding.executePendingBindings()
        }
    }

    inner class NoItemsViewHolder(binding: AbstractNoItemsBinding) : BindingViewHolder<Any>(binding) {
        override fun bind(position: Int, item: Any?) {
            binding.executePendingBindings()
        }
    }

    companion object {
        const val TYPE_PRODUCT = 0

        /**
         * Used to indicate no more items.
         * The view itself can be displayed at will.
         */
        const val TYPE_NO_ITEMS = 1
    }
}
