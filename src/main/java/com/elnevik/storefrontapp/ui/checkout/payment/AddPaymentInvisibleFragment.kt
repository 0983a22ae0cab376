/*
 * Records a finished payment with the server and then ends checkout, without any layout of its
 * own. The checkoutStatus observer is attached before addPayment is called, and the request is
 * made only on the first creation, not when the view comes back from saved state.
 */
package com.elnevik.storefrontapp.ui.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.checkout.payment.AddPaymentInvisibleFragmentArgs
import app.checkout.payment.CheckoutPaymentViewModel
import app.core.BaseFragment
import app.handlers.DelegatingObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen without content shown after the PayTabs SDK finished a payment: it records the payment
 * for the order by its transaction reference (add_payment), then DelegatingObserver completes the
 * flow or goes back with payment_failed.
 */
class AddPaymentInvisibleFragment : BaseFragment() {

    override val viewModel: CheckoutPaymentViewModel by viewModel()

    private val args: AddPaymentInvisibleFragmentArgs by navArgs()

    /**
     * A bare View: the screen needs no layout, only its observer and its request.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.checkoutStatus.observe(viewLifecycleOwner, DelegatingObserver(this))
        // Recorded once per screen: after a configuration change the view model keeps its request.
        if (savedInstanceState == null) {
            viewModel.addPayment(args.orderId, args.transactionId)
        }
    }

    /**
     * Lets the observer show a string resource as a snackbar, at the top when fromTop is true.
     */
    fun showMessage(message: Int, fromTop: Boolean) {
        showSnackbarResource(message, fromTop)
    }

    /**
     * The payment is recorded: the checkout flow ends, as after a placed order.
     */
    fun completeFlow() {
        onRefresh()
    }
}
