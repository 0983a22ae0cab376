/*
 * Lists the basket's items through an injected CartItemAdapter and turns taps inside rows into
 * actions. The CartViewModel's cartItems stream is observed through a DelegatingObserver tied to
 * the view lifecycle, and notifyListener drives the progress indicator. Row clicks are routed by
 * the id of the tapped child view: details open a dialog, while plus and minus call the view
 * model.
 */
package com.elnevik.storefrontapp.ui.basket.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CartBinding
import app.core.BaseFragment
import app.core.BaseListAdapter
import app.core.BaseViewModel
import app.handlers.DelegatingObserver
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.basket.models.CartItem
import cart.ui.CartItemAdapter
import cart.ui.CartListView
import cart.ui.CartViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartFragment : BaseFragment() {
    override val viewModel: CartViewModel by viewModel()
    /**
     * inject() resolves once per fragment, so the same adapter is reattached when the view is
     * recreated.
     */
    val cartAdapter: CartItemAdapter by inject()
    /**
     * Assigned in onCreateView. notifyListener reads it, so it must not be called before the view
     * exists.
     */
    private lateinit var viewBinding: CartBinding

    override fun notifyListener(showProgress: Boolean) {
        viewBinding.setShowProgress(showProgress)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = CartBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.cartRc.adapter = cartAdapter
        // Observation is registered per view and ends when that view is destroyed.
        viewModel.cartItems.observe(viewLifecycleOwner, DelegatingObserver(this))
        cartAdapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<CartItem> {
            override fun onItemClick(view: View, data: CartItem?, position: Int) {
                // A null item, which the listener's nullable parameter allows, makes the click a
                // no-op.
                data?.let {
                    // Ids other than these three fall through with no effect.
                    when (view.id) {
                        R.id.detailsText -> {
                            val productDetailsDialogFragment = CartListView(it)
                            // Shown on the parent's fragment manager under a fixed tag, so it can
                            // be looked up there by that tag.
                            productDetailsDialogFragment.show(parentFragmentManager, PRODUCT_DETAILS_DIALOG_TAG)
                        }
                        // Both buttons pass the whole CartItem rather than a quantity: plus goes
                        // through updateCartItem, while minus goes through removeFromCart.
                        R.id.btnPlus -> viewModel.updateCartItem(it)
                        R.id.btnMinus -> viewModel.removeFromCart(it)
                    }
                }
            }
        })
    }

    companion object {
        const val TAG = "CartFragment"
        const val ARG_IS_WITH_TEXT = "ARG_IS_WITH_TEXT"
        private const val PRODUCT_DETAILS_DIALOG_TAG = "ProductDetailsDialogFragment"
    }
}
