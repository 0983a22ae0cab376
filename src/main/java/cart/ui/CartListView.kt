/*
 * A bottom sheet that shows a cart item's attributes and its custom fields in two recyclers. After
 * the view is created, an item given to the constructor is pushed into CartDetailsViewModel. The
 * sheet then observes the view model's two lists and hands each to its adapter. An empty list of
 * either kind hides the shared separator.
 */
package cart.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.binding.ProductVariantsBinding
import app.core.BaseBottomSheetDialog
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.product.models.Attribute
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Android recreates the sheet with no item (the default); after a rotation its view model still
 * holds the details.
 */
class CartListView(private val item: CartItem? = null) :
    BaseBottomSheetDialog() {

    private lateinit var binding: ProductVariantsBinding

    private val variantsAdapter by inject<AttributeAdapter>()
    private val customFieldsAdapter by inject<CustomFieldTextAdapter>()
    private val viewModel by viewModel<CartDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProductVariantsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.variantsRecycler.adapter = variantsAdapter
        binding.customFieldsRecycler.adapter = customFieldsAdapter
        // The observers below still receive the view model's latest lists, whether they were set
        // here or earlier.
        item?.let { viewModel.updateDetails(it) }
        // Because the observers are bound to viewLifecycleOwner, they stop when the view is
        // destroyed, and the binding is not touched afterwards.
        viewModel.onVariants.observe(viewLifecycleOwner, Observer { onVariantsChanged(it) })
        viewModel.onCustomFields.observe(
            viewLifecycleOwner, Observer { onCustomFieldsChanged(it) })
    }

    fun onVariantsChanged(items: List<Attribute>) {
        variantsAdapter.setItems(items)
        // Nothing here shows the separator again, so once either list arrives empty it stays
        // hidden for this view.
        if (items.isEmpty()) {
            binding.viewSeparator.visibility = View.GONE
        }
    }

    fun onCustomFieldsChanged(items: List<SpannableStringBuilder>) {
        customFieldsAdapter.setItems(items)
        if (items.isEmpty()) {
            binding.viewSeparator.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "ProductDetailsDialogFragment"
    }
}
