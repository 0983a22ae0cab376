package com.elnevik.storefrontapp.ui.checkout

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.binding.BasketTotalBinding
import app.binding.CheckoutBinding
import app.core.BaseFragment
import app.core.BaseViewModel
import checkout.CheckoutViewModel
import checkout.StaticPageClickSpan
import com.makane.do5nasa.R
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactDetailsFragment
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryMethodFragment
import com.elnevik.storefrontapp.ui.checkout.payment.PaymentMethodsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutFragment : BaseFragment() {

    private lateinit var viewBinding: CheckoutBinding

    private val viewModel: CheckoutViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit and only set here, so the helpers below need the view to exist
        // before they run.
        viewBinding = CheckoutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results from the screens pushed on top come back through this entry's SavedStateHandle
        // under fixed keys. Those screens must write the same key strings, or the results never
        // arrive.
        val navBackStackEntry = findNavController().currentBackStackEntry
        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<AddressFragment.AddressData>("ADDRESS_DATA").observe(
                viewLifecycleOwner
            ) { viewModel.updateAddress(it) }
        }

        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<DeliveryDateFragment.SelectedDate>("SELECTED_DATE_DATA").observe(
                viewLifecycleOwner
            ) { viewModel.updateDeliveryDate(it) }
        }

        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<AddPaymentFragment.PaymentData>("PAYMENT_DATA").observe(viewLifecycleOwner) {
                viewModel.updatePaymentData(it)
            }
        }

        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<DeliveryMethodViewData>("DELIVERY_METHOD_DATA").observe(viewLifecycleOwner) {
                viewModel.onDeliveryMethod(it)
            }
        }

        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<CheckoutContactDetailsData>("CONTACT_DETAILS_DATA").observe(viewLifecycleOwner) {
                viewModel.onCheckoutContactsDataChanged(it)
            }
        }
        navBackStackEntry?.savedStateHandle?.apply {
            // Any value under "RESULT" restarts checkout and marks the cart as non-empty; the Int
            // itself is ignored.
            getLiveData<Int>("RESULT").observe(viewLifecycleOwner) {
                viewModel.initializeCheckout()
                viewModel.hasItemsInCart = true
            }
        }

        viewBinding.apply {
            btnBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            btnCheckout.setOnClickListener {
                viewModel.createOrder()
            }
            promotionsLayout.couponCodeEditText.addTextChangedListener(object : TextWatcher {
                // Every edit clears the shown coupon error and passes the raw text to the view
                // model. Blank text hides the clear button; null text gives a null code.
                override fun afterTextChanged(charSequence: Editable?) {
                    promotionsLayout.setClearButtonVisible(charSequence?.isNotBlank() == true)
                    viewModel.updatePromotionsCode(charSequence?.toString())
                    // Resets the error message that handleFormErrors put in place for an earlier
                    // code.
                    promotionsLayout.setCouponCode(null)
                    promotionsLayout.executePendingBindings()
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            promotionsLayout.layoutTitle.setOnClickListener { expand -> togglePromotions(expand) }
        }


        viewModel.orderResponse.observe(viewLifecycleOwner) { bindOrderResponse(it) }
        // Done finishes the host activity rather than popping this fragment.
        viewModel.onDone.observe(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.promotionsExpanded.observe(viewLifecycleOwner) { setPromotionsExpanded(it) }
        viewModel.onOpenPopupNotification.observe(viewLifecycleOwner) { onShowPopupNotification(it) }
        viewModel.onValidation.observe(viewLifecycleOwner) { handleFormErrors(it) }
        viewModel.onStaticPages.observe(viewLifecycleOwner) { showStaticPages(it) }
        viewModel.moveToCheckoutPayment.observe(viewLifecycleOwner) {
            findNavController().navigate(it)
        }

        viewModel.moveToPayTabsPayment.observe(viewLifecycleOwner) {
            startActivity(it)
        }

        viewModel.moveToAddPaymentInvisibleScreen.observe(viewLifecycleOwner) {
            findNavController().navigate(it)
        }

        viewModel.onPaymentReady.observe(viewLifecycleOwner) {
            it.view?.show()
        }

    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    companion object {
        const val DEFAULT_ID = 0
    }


    /**
     * A null response leaves the totals null and no adjustment rows. A null entry in the
     * adjustments still inflates a row, with a null title and value.
     */
    private fun bindOrderResponse(response: CreateOrderResponse?) {
        viewBinding.paymentSummaryLayout.layoutBasketTotal.setValue(response?.subtotal)
        viewBinding.paymentSummaryLayout.layoutBasketTotal.setTitle(getString(R.string.basket_total))
        viewBinding.paymentSummaryLayout.totalValueTxt.text = response?.total
        val adjustments = response?.adjustments
        // Clears the rows from any previous response first, so a fresh response never stacks
        // duplicate adjustment rows.
        viewBinding.paymentSummaryLayout.layoutAdjustments.removeAllViews()
        viewBinding.paymentSummaryLayout.layoutAdjustments.run {
            adjustments?.forEach { adjustment ->
                val view: BasketTotalBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.view_payment_item,
                    this,
                    false
                )
                // A blank kind name shows the name alone; otherwise it reads "kind - name", e.g.
                // "Discount - SUMMER".
                val title = if (adjustment?.kindDisplayName.isNullOrBlank())
                    adjustment?.name
                else
                    "${adjustment?.kindDisplayName} - ${adjustment?.name}"
                view.title = title
                view.value = adjustment?.total
                addView(view.root)
            }
        }
    }

    private fun togglePromotions(view: View?) {
        // A null expanded state counts as collapsed, so the first tap expands.
        viewBinding.promotionsLayout.setExpanded(!(viewBinding.promotionsLayout.mIsExpanded ?: false))
    }


    /**
     * Each child fragment gets the whole error map, including null, and picks out its own fields.
     * The cast assumes that container always holds that fragment type; a different fragment there
     * throws ClassCastException.
     */
    private fun handleFormErrors(errors: HashMap<EnumFormValidation, String?>?) {
        childFragmentManager.findFragmentById(R.id.fragment_contact_details_container)?.let {
            (it as CheckoutContactDetailsFragment).showValidationErrors(
                errors
            )
        }
        // A coupon error hides the clear button and shows the message in the promotions layout.
        // Other keys are left to the child fragments.
        if (errors?.contains(EnumFormValidation.COUPON_CODE) == true) {
            viewBinding.promotionsLayout.setClearButtonVisible(false)
            viewBinding.promotionsLayout.setCouponCode(errors[EnumFormValidation.COUPON_CODE])
        }

        childFragmentManager.findFragmentById(R.id.fragment_delivery_method_container)?.let {
            (it as DeliveryMethodFragment).showValidationErrors(
                errors
            )
        }

        childFragmentManager.findFragmentById(R.id.fragment_payment_method_container)?.let {
            (it as PaymentMethodsFragment).showValidationErrors(
                errors
            )
        }
    }

    private fun setPromotionsExpanded(isPromotionsExpanded: Boolean?) {
        viewBinding.promotionsLayout.setExpanded(isPromotionsExpanded)
    }

    /**
     * A null list hides the text, while an empty list shows only the label.
     */
    private fun showStaticPages(pages: List<StaticPage>?) {
        if (pages != null) {
            //build a view text all static pages separated with ,
            val builder = SpannableStringBuilder()
            builder.append(getString(R.string.checkout_static_pages))
            for (page in pages) {
                builder.append(" ")
                // Each span starts after the separating space and covers only the title, so the
                // comma stays unclickable. A null title gives an empty span, and the literal
                // "null" is appended.
                val start = builder.length
                builder.append(page.title)
                builder.append(",")
                val clickableSpan = StaticPageClickSpan(this, page)
                builder.setSpan(
                    clickableSpan,
                    start,
                    start + (page.title?.length ?: 0),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The spans only get taps when LinkMovementMethod is set; without it the titles render
            // as plain text.
            viewBinding.txtStaticPages.movementMethod = LinkMovementMethod.getInstance()
            // Trims only the one trailing comma left by the last page. The spans all end before
            // it, so none are cut.
            viewBinding.txtStaticPages.setText(
                builder.subSequence(
                    0,
                    if (builder.endsWith(",")) builder.length - 1 else builder.length
                ), TextView.BufferType.SPANNABLE
            )
            viewBinding.txtStaticPages.visibility = View.VISIBLE
        } else {
            viewBinding.txtStaticPages.visibility = View.GONE
        }
    }

}
