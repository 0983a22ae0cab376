/*
 * Shows the payment methods as an expandable section with a progress layer, a required mark and a
 * done mark. onViewCreated asks the view model for the methods and attaches PaymentMethodsObserver
 * to three LiveData. The observer's handlers, the title click and the row listeners reach the
 * binding through the companion's static functions. The chosen method goes back to checkout
 * through the saved state of the back stack entry, and a server error for the payment method turns
 * the section red.
 */
package com.elnevik.storefrontapp.ui.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.binding.BaseExpandableProgressBinding
import app.binding.BaseRadioDetailsBinding
import app.checkout.payment.ClickActionListener
import app.checkout.payment.PaymentCheckedListener
import app.checkout.payment.PaymentMethodViewModel
import app.checkout.payment.PaymentMethodsObserver
import app.core.BaseFragment
import app.handlers.ViewClickListener
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Checkout section listing the store's payment methods as radio rows; the chosen method goes to
 * the checkout screen under PAYMENT_DATA.
 */
class PaymentMethodsFragment : BaseFragment() {

    override val viewModel: PaymentMethodViewModel by viewModel()
    /**
     * Set in onCreateView; the companion functions read it, so they must run only while the view
     * exists.
     */
    private lateinit var viewBinding: BaseExpandableProgressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_methods, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asked again each time a view is created, such as when the user returns to this screen.
        viewModel.loadPaymentMethods()

        // The whole title acts as the open and close toggle.
        viewBinding.layoutTitle.setOnClickListener(ViewClickListener(this))

        // The second argument selects which handler the observer forwards to.
        viewModel.onStoreModeFlat.observe(viewLifecycleOwner, PaymentMethodsObserver(this, 0))
        viewModel.onPaymentSelected.observe(viewLifecycleOwner, PaymentMethodsObserver(this, 1))
        viewModel.onPaymentMethods.observe(viewLifecycleOwner, PaymentMethodsObserver(this, 2))
    }

    /**
     * Loading shows the progress layer over this section.
     */
    override fun notifyListener(loading: Boolean) {
        viewBinding.setShowProgress(loading)
    }

    /**
     * A missing payment method marks the section red; any other map leaves it as it is.
     */
    fun showValidationErrors(errors: HashMap<EnumFormValidation, String?>?) {
        // The key decides, not its message: {PAYMENT_METHOD: null} still marks the section, while
        // a null map or one without the key changes nothing.
        if (errors?.containsKey(EnumFormValidation.PAYMENT_METHOD) == true) {
            viewBinding.setShowRequiredTxt(true)
            viewBinding.setIsDone(false)
        }
        // Applies the binding changes now rather than on the next frame.
        viewBinding.executePendingBindings()
    }

    companion object {
        const val PAYMENT_DATA = "PAYMENT_DATA"

        /**
         * Title click: opens or closes the list; a null state counts as closed.
         */
        @JvmStatic
        fun toggleExpanded(fragment: PaymentMethodsFragment, view: View?) {
            // Example: null or false becomes true, and true becomes false.
            fragment.viewBinding.setIsExpanded(!(fragment.viewBinding.mIsExpanded ?: false))
        }

        /**
         * Flat stores show the list open.
         */
        @JvmStatic
        fun updateExpandedState(fragment: PaymentMethodsFragment, isExpanded: Boolean?) {
            // A null value goes to the binding as it is.
            fragment.viewBinding.setIsExpanded(isExpanded)
        }

        /**
         * The selected method (or null) is stored on the current back stack entry, where the
         * checkout screen reads it; a selection marks the section done.
         */
        @JvmStatic
        fun returnPaymentResult(fragment: PaymentMethodsFragment, paymentMethod: PaymentMethod?) {
            // Any result clears the required mark; a null method also clears the done mark.
            fragment.viewBinding.setIsDone(paymentMethod != null)
            fragment.viewBinding.setShowRequiredTxt(false)
            fragment.findNavController().currentBackStackEntry?.savedStateHandle?.set(PAYMENT_DATA, paymentMethod)
        }

        /**
         * One radio row per method, rebuilt on every change of the list; the row's root tag holds
         * its method for the check and details listeners.
         */
        @JvmStatic
        fun renderPaymentOptions(fragment: PaymentMethodsFragment, paymentMethods: List<PaymentMethod>?) {
            val layoutOptions = fragment.viewBinding.layoutOptions
            // Cleared first so a new list replaces the old rows instead of adding to them; a null
            // list leaves the section empty.
            layoutOptions.removeAllViews()
            // Each row is inflated against layoutOptions for its layout params but not attached,
            // and is added only after it is filled.
            paymentMethods?.forEach { paymentMethod ->
                val itemBinding: BaseRadioDetailsBinding = DataBindingUtil.inflate(
                    fragment.layoutInflater,
                    R.layout.view_payment_item_option,
                    layoutOptions,
                    false
                )
                itemBinding.root.tag = paymentMethod
                itemBinding.setTitle(paymentMethod.title)
                itemBinding.setHasDetails(paymentMethod.hasDetails)
                // Checked before the listener is attached, so rendering does not select again.
                itemBinding.radio.isChecked = paymentMethod.isSelected()
                itemBinding.radio.setOnCheckedChangeListener(PaymentCheckedListener(fragment, itemBinding))
                itemBinding.txtDetails.setOnClickListener(ClickActionListener(itemBinding, fragment))
                // Bindings are applied before the row is added, so it is first drawn with its
                // title and details state.
                itemBinding.executePendingBindings()
                layoutOptions.addView(itemBinding.root)
            }
        }
    }
}
