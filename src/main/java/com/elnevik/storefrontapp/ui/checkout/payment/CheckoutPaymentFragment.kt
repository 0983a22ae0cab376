/*
 * Hosts the Frames card form and routes its callbacks to CheckoutPaymentViewModel. A generated
 * token starts pay, and a 3-D Secure finish starts verify3DSecure or marks the payment FAILED. The
 * view model's paymentStatus and secure3D come back through PaymentObserver, and the companion
 * functions give those handlers the form. The binding is nullable and cleared with the view, so
 * every form access goes through ?. and does nothing once the view is gone.
 */
package com.elnevik.storefrontapp.ui.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CheckoutPaymentBinding
import app.checkout.payment.CheckoutPaymentFragmentArgs
import app.checkout.payment.CheckoutPaymentViewModel
import app.checkout.payment.PaymentObserver
import app.core.BaseFragment
import app.core.SwitchRunnable
import com.checkout.android_sdk.PaymentForm
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.PaymentStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Card payment through Checkout.com: the Frames card form turns the entered card into a token, the
 * token is sent with add_payment, and a PENDING answer opens the 3-D Secure page in the form, after
 * which the payment is verified with verify_3ds_payment. The outcome goes to PaymentObserver.
 */
class CheckoutPaymentFragment : BaseFragment() {

    override val viewModel: CheckoutPaymentViewModel by viewModel()

    private val args: CheckoutPaymentFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: CheckoutPaymentBinding? = null

    /**
     * Created with the fragment and set on each new form view in onViewCreated.
     */
    private val formListener = object : PaymentForm.PaymentFormCallback {
        // Submitting needs no action here; the result arrives in onTokenGenerated or onError.
        override fun onFormSubmit() {
        }

        override fun onTokenGenerated(response: CardTokenisationResponse) {
            // Frames gives no transaction reference: the card token identifies the payment.
            viewModel.pay(response.token, "", args.orderId)
            // Posted to the view's queue so it runs after this callback returns; with no view it
            // is skipped.
            view?.post(SwitchRunnable(this@CheckoutPaymentFragment))
        }

        // A tokenisation failure ends here, and nothing is sent to the server.
        override fun onError(response: CardTokenisationFail) {
            showSnackbarResource(R.string.payment_failed, false)
        }

        override fun onBackPressed() {
            findNavController().navigateUp()
        }
    }

    private val threeDSListener = object : PaymentForm.On3DSFinished {
        override fun onSuccess(token: String?) {
            // Without a token the view model takes the session from the 3-D Secure address.
            viewModel.verify3DSecure(args.orderId, token)
        }

        override fun onError(errorMessage: String?) {
            // Setting FAILED directly lets the paymentStatus observer treat a 3-D Secure error
            // like any failed payment.
            viewModel.paymentStatus.value = PaymentStatus.FAILED
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CheckoutPaymentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Public keys of the Checkout.com sandbox start with "pk_test_".
        val environment = if (args.apiKey.startsWith("pk_test_")) Environment.SANDBOX else Environment.LIVE
        // Listeners, environment and key are set on each new form view, because the form is part
        // of the layout and is built again with it.
        binding?.checkoutCardForm
            ?.setFormListener(formListener)
            ?.set3DSListener(threeDSListener)
            ?.setEnvironment(environment)
            ?.setKey(args.apiKey)
        viewModel.paymentStatus.observe(viewLifecycleOwner, PaymentObserver(this, 0))
        viewModel.secure3D.observe(viewLifecycleOwner, PaymentObserver(this, 1))
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no destroyed views while it waits on the back stack.
        binding = null
        super.onDestroyView()
    }

    companion object {

        /**
         * The status code PaymentObserver uses for a status that is neither CONFIRMED nor FAILED.
         */
        const val DEFAULT_VALUE = -1

        /**
         * Opens the 3-D Secure page of a PENDING payment in the card form; its end returns to the
         * order's success or fail address.
         */
        @JvmStatic
        fun handle3DS(fragment: CheckoutPaymentFragment, redirectUrl: String?) {
            // A null address leaves the form as it is.
            redirectUrl ?: return
            fragment.binding?.checkoutCardForm?.handle3DS(redirectUrl, fragment.args.successUrl, fragment.args.failUrl)
        }

        /**
         * Empties the card form once its token has been taken.
         */
        @JvmStatic
        fun clearCardForm(fragment: CheckoutPaymentFragment) {
            fragment.binding?.checkoutCardForm?.clearForm()
        }
    }
}
