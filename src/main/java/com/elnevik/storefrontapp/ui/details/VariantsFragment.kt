/*
 * Draws the variant attributes as a vertical list of rows, each holding a horizontal list of its
 * values. The LiveData of VariantsViewModel reach the companion functions through
 * VariantsObserver, each given an index. Those functions replace the rows and show the picker only
 * when there are rows. A value click goes to VariantClickListener with its row, and after a failed
 * add the rows without a pick show the required text.
 */
package com.elnevik.storefrontapp.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FieldInputBindingBase
import app.binding.ProductVariantsBinding
import app.core.BaseFragment
import app.details.VariantAdapter
import app.details.VariantClickListener
import app.details.VariantsObserver
import app.details.VariantsViewModel
import com.elnevik.storefrontapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import variants.VariantValues

/**
 * The variant picker of the product page: one row of values per variant attribute. Picking the
 * values of a variant hands that variant back to the product page (saved state "PRODUCT").
 */
class VariantsFragment : BaseFragment() {

    override val viewModel: VariantsViewModel by viewModel()

    private lateinit var binding: ProductVariantsBinding

    /**
     * Kept with the fragment, so its rows survive a new view; each view sets it on its own new
     * recycler.
     */
    private val rowsAdapter = VariantRowsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductVariantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.variantsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.variantsRecycler.adapter = rowsAdapter
        // A product without variants shows no picker.
        binding.root.visibility = View.GONE
        viewModel.onRefreshProduct.observe(viewLifecycleOwner, VariantsObserver(this, 0))
        viewModel.onVariantValues.observe(viewLifecycleOwner, VariantsObserver(this, 1))
        viewModel.onUpdateVariantValues.observe(viewLifecycleOwner, VariantsObserver(this, 2))
        viewModel.onProduct.observe(viewLifecycleOwner, VariantsObserver(this, 3))
    }

    /**
     * One row per attribute: its name and its values.
     */
    private inner class VariantRowsAdapter : RecyclerView.Adapter<VariantRowsAdapter.RowHolder>() {

        /**
         * Replaced as a whole; setVariantOptions then redraws every row.
         */
        var rows: List<VariantValues> = listOf()

        inner class RowHolder(val rowBinding: FieldInputBindingBase) : RecyclerView.ViewHolder(rowBinding.root) {
            // Each holder owns one values adapter, made once and given a new list and listener on
            // every bind.
            val valuesAdapter = VariantAdapter()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val rowBinding = DataBindingUtil.inflate<FieldInputBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.view_product_variant_title,
                parent,
                false
            )
            val holder = RowHolder(rowBinding)
            // Values run across the row; the attributes run down the outer list.
            rowBinding.recyclerView.layoutManager =
                LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            rowBinding.recyclerView.adapter = holder.valuesAdapter
            return holder
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val row = rows[position]
            holder.rowBinding.setItem(row)
            // After adding without a chosen variant (validator true), an attribute with no pick asks for one.
            val unchosen = viewModel.validator == true && row.availableValues.none { it.isSelected }
            // Example: validator true with no selected value gives the required text; validator
            // false or null, or any selected value, gives null, which clears it.
            holder.rowBinding.setRequiredText(if (unchosen) getString(R.string.required_field) else null)
            // A new listener on each bind, so a click reports the row now shown in this holder,
            // not the row it was first made for.
            holder.valuesAdapter.setOnItemClickListener(VariantClickListener(this@VariantsFragment, row))
            holder.valuesAdapter.submitList(row.availableValues)
            // Applies the item and the required text now, so a recycled row never shows its old
            // attribute.
            holder.rowBinding.executePendingBindings()
        }

        override fun getItemCount(): Int = rows.size
    }

    companion object {

        /**
         * The first build of the rows for a product.
         */
        @JvmStatic
        fun setVariantOptions(fragment: VariantsFragment, values: List<VariantValues>?) {
            // Example: null or an empty list hides the picker; two attributes show it with two
            // rows.
            fragment.binding.root.visibility = if (values.isNullOrEmpty()) View.GONE else View.VISIBLE
            fragment.rowsAdapter.rows = values.orEmpty()
            // The whole list may change, so every row is rebound, which also redraws the required
            // texts.
            fragment.rowsAdapter.notifyDataSetChanged()
        }

        /**
         * The rows after a pick, with the chosen and the still available values marked.
         */
        @JvmStatic
        fun setSelectedOptions(fragment: VariantsFragment, values: List<VariantValues>?) {
            setVariantOptions(fragment, values)
        }
    }
}
