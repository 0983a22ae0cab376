/*
 * Shows the shopping basket screen by inflating the cart layout, asking BasketViewModel to load
 * cart items, and feeding six view-model streams into BasketFragmentObserver instances. Each
 * observer is tagged with an integer code from the companion object. setLoading and showTotalPrice
 * are the public hooks that write state into the binding, and they need onCreateView to have run
 * first.
 */
package com.elnevik.storefrontapp.ui.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.basket.BasketFragmentObserver
import app.basket.BasketViewModel
import app.binding.CartBaseBinding
import app.core.BaseFragment
import app.core.BaseViewModel
import app.handlers.ViewClickListener
import com.elnevik.storefrontapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class BasketFragment : BaseFragment() {
    /**
     * Koin resolves this lazily on first access. It is public, and viewModel below hands this same
     * instance to the base class.
     */
    val basketViewModel: BasketViewModel by viewModel()
    /**
     * Set only in onCreateView. Reading it earlier, as setLoading or showTotalPrice would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: CartBaseBinding

    override val viewModel: BaseViewModel get() = basketViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = CartBaseBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers below attach. Observers bound to viewLifecycleOwner
        // are dropped when the view is destroyed, so each new view re-fetches and re-registers.
        basketViewModel.getCartItems()
        viewBinding.checkoutBtn.setOnClickListener(ViewClickListener(this))

        // Every stream gets its own observer, and the observer's integer code picks its reaction,
        // so codes 0 to 5 must stay distinct. The total price uses INITIAL_TAB, the only public
        // code.
        basketViewModel.totalPrice.observe(viewLifecycleOwner, BasketFragmentObserver(this, INITIAL_TAB))
        basketViewModel.goToLoginByPhone.observe(viewLifecycleOwner, BasketFragmentObserver(this, GO_TO_LOGIN_BY_PHONE))
        basketViewModel.goToLoginByEmail.observe(viewLifecycleOwner, BasketFragmentObserver(this, GO_TO_LOGIN_BY_EMAIL))
        basketViewModel.goToCheckout.observe(viewLifecycleOwner, BasketFragmentObserver(this, GO_TO_CHECKOUT))
        basketViewModel.onOpenPopupNotification.observe(viewLifecycleOwner, BasketFragmentObserver(this, SHOW_POPUP_NOTIFICATION))
        basketViewModel.onCartEmpty.observe(viewLifecycleOwner, BasketFragmentObserver(this, IS_BASKET_EMPTY))
    }

    // Selects which callback a BasketFragmentObserver dispatches to
    companion object {
        const val INITIAL_TAB = 0
        private const val GO_TO_LOGIN_BY_PHONE = 1
        private const val GO_TO_LOGIN_BY_EMAIL = 2
        private const val GO_TO_CHECKOUT = 3
        private const val SHOW_POPUP_NOTIFICATION = 4
        private const val IS_BASKET_EMPTY = 5
    }

    fun setLoading(isEmpty: Boolean?) {
        // Passes the nullable flag straight to the layout's isEmptyBasket variable.
        viewBinding.setIsEmptyBasket(isEmpty)
    }

    fun showTotalPrice(totalPriceText: String?) {
        // A null text leaves the label empty.
        viewBinding.totalPriceTxt.text = totalPriceText
    }

}
