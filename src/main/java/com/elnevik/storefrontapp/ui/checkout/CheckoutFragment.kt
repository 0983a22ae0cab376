/*
 * Drives the checkout screen: it inflates the layout, wires the back, checkout and coupon
 * controls, and routes every result and view-model event to a CheckoutObserver tagged with an
 * integer code. Values handed back through this screen's back stack entry under fixed keys, and
 * the view model's LiveData streams, are all observed with the view lifecycle, so nothing reaches
 * the binding after the view is gone. The internal methods render state into the binding: order
 * totals with one row per adjustment, validation errors split between the coupon field and three
 * child fragments, and a tappable list of static pages. They rely on onCreateView having set the
 * binding first.
 */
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
import checkout.CheckoutObserver
import checkout.CheckoutViewModel
import checkout.refreshCart
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Date
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethod
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import checkout.StaticPageClickSpan
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactDetailsFragment
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryMethodFragment
import com.elnevik.storefrontapp.ui.checkout.payment.PaymentMethodsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutFragment : BaseFragment() {

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException, and
     * every internal method here reads it.
     */
    private lateinit var viewBinding: CheckoutBinding

    /**
     * Koin creates the view model lazily, on first access, scoped to this fragment.
     */
    override val viewModel: CheckoutViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is not attached here because the fragment system adds the returned root to
        // the container itself.
        viewBinding = CheckoutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // While this fragment is shown, this is its own back stack entry. getLiveData replays the
        // value stored under a key and then every later set. With no entry, none of these keys are
        // observed.
        val navBackStackEntry = findNavController().currentBackStackEntry
        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Pair<AppAddress?, List<String>?>>("ADDRESS_DATA").observe(
                viewLifecycleOwner, CheckoutObserver(this@CheckoutFragment, 0)
            )
        }

        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Date?>("SELECTED_DATE_DATA").observe(
                viewLifecycleOwner, CheckoutObserver(this@CheckoutFragment, 10)
            )
        }

        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<PaymentMethod?>("PAYMENT_DATA").observe(viewLifecycleOwner, CheckoutObserver(this@CheckoutFragment, 11))
        }

        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<DeliveryMethod>("DELIVERY_METHOD_DATA").observe(viewLifecycleOwner, CheckoutObserver(this@CheckoutFragment, 12))
        }

        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<UserProfile?>("CONTACT_DETAILS_DATA").observe(viewLifecycleOwner, CheckoutObserver(this@CheckoutFragment, 13))
        }
        navBackStackEntry?.savedStateHandle?.apply {
            // The dine-in order fields filled in CustomFieldsFragment come back under "RESULT".
            getLiveData<List<CustomFieldsRequest>>("RESULT").observe(viewLifecycleOwner, CheckoutObserver(this@CheckoutFragment, 14))
        }

        // The click and text listeners capture the binding, so they act on the same view that the
        // LiveData observers below update.
        viewBinding.apply {
            btnBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            btnCheckout.setOnClickListener {
                viewModel.placeOrder()
            }
            promotionsLayout.couponCodeEditText.addTextChangedListener(object : TextWatcher {
                // Every edit clears the shown coupon error and passes the raw text to the view
                // model. Blank text clears the done mark; null text gives a null code.
                override fun afterTextChanged(charSequence: Editable?) {
                    // Null text compares false against true, so null and blank text both clear the
                    // done mark.
                    promotionsLayout.setIsDone(charSequence?.isNotBlank() == true)
                    viewModel.setPromotionsCode(charSequence?.toString())
                    promotionsLayout.setError(null)
                    // Applies the done and error bindings at once instead of on the next frame.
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
            // The lambda receives the tapped title view. togglePromotions flips the expanded state
            // without using that view.
            promotionsLayout.layoutTitle.setOnClickListener { expand -> togglePromotions(expand) }
        }


        viewModel.onPaymentReady.observe(viewLifecycleOwner, CheckoutObserver(this, 1))
        // Finishes the whole activity, not just this fragment.
        viewModel.onDone.observe(viewLifecycleOwner) { requireActivity().finish() }
        // Flat stores show the coupon section expanded.
        viewModel.onStoreModeFlat.observe(viewLifecycleOwner, CheckoutObserver(this, 15))
        viewModel.onOpenPopupNotification.observe(viewLifecycleOwner, CheckoutObserver(this, 9))
        // Validation errors go through handleFormErrors, which spreads them over this layout and
        // the child fragments.
        viewModel.onValidation.observe(viewLifecycleOwner) { handleFormErrors(it) }
        viewModel.onStaticPages.observe(viewLifecycleOwner) { showStaticPages(it) }
        viewModel.moveToCheckoutPayment.observe(viewLifecycleOwner, CheckoutObserver(this, 6))

        viewModel.moveToPayTabsPayment.observe(viewLifecycleOwner, CheckoutObserver(this, 7))

        viewModel.moveToAddPaymentInvisibleScreen.observe(viewLifecycleOwner, CheckoutObserver(this, 8))

        // Methods other than cash on delivery and bank transfer continue on a payment screen once
        // the order is placed.
        viewModel.onGoToPayment.observe(viewLifecycleOwner, CheckoutObserver(this, 3))

    }

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Asks the server to refresh the cart after the cart-issue dialog is confirmed.
     */
    internal fun fetchCart() {
        // The coroutine runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when this view is destroyed.
        viewModel.viewModelScope.launch { viewModel.refreshCart() }
    }


    /**
     * A null response, or a null field in it, passes null to the setters for subtotal and total
     * and adds no adjustment rows.
     */
    internal fun bindOrderResponse(response: CreateOrderResponse?) {
        viewBinding.paymentSummaryLayout.layoutBasketTotal.setValue(response?.subtotal)
        viewBinding.paymentSummaryLayout.layoutBasketTotal.setTitle(getString(R.string.basket_total))
        viewBinding.paymentSummaryLayout.totalValueTxt.text = response?.total
        val adjustments = response?.adjustments
        // Clearing first means that repeated calls replace the adjustment rows instead of piling
        // them up.
        viewBinding.paymentSummaryLayout.layoutAdjustments.removeAllViews()
        viewBinding.paymentSummaryLayout.layoutAdjustments.run {
            adjustments?.forEach { adjustment ->
                val view: BasketTotalBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.view_payment_item,
                    this,
                    false
                )
                // For example, kindDisplayName "Discount" and name "Summer" give "Discount -
                // Summer". A blank or null kindDisplayName gives just "Summer".
                val title = if (adjustment?.kindDisplayName.isNullOrBlank())
                    adjustment?.name
                else
                    "${adjustment?.kindDisplayName} - ${adjustment?.name}"
                view.setTitle(title)
                view.setValue(adjustment?.total)
                addView(view.root)
            }
        }
    }

    private fun togglePromotions(view: View?) {
        // A null expanded flag counts as collapsed, so the first tap expands the section.
        viewBinding.promotionsLayout.setIsExpanded(!(viewBinding.promotionsLayout.mIsExpanded ?: false))
    }


    /**
     * Each child is found by its container id and skipped if absent. The casts assume each
     * container holds that fragment type, otherwise they throw ClassCastException. A null map is
     * passed through unchanged.
     */
    internal fun handleFormErrors(errors: HashMap<EnumFormValidation, String?>?) {
        childFragmentManager.findFragmentById(R.id.fragment_contact_details_container)?.let {
            (it as CheckoutContactDetailsFragment).showValidationErrors(
                errors
            )
        }
        // A coupon error clears the done mark and shows the message in the promotions layout.
        // Other keys are left to the child fragments.
        if (errors?.contains(EnumFormValidation.COUPON_CODE) == true) {
            // Clearing the done mark before setting the message keeps the coupon field from
            // showing success and an error together.
            viewBinding.promotionsLayout.setIsDone(false)
            viewBinding.promotionsLayout.setError(errors[EnumFormValidation.COUPON_CODE])
        }

        childFragmentManager.findFragmentById(R.id.fragment_delivery_method_container)?.let {
            // Its form reads the messages as non-null strings.
            @Suppress("UNCHECKED_CAST")
            (it as DeliveryMethodFragment).showValidationErrors(
                errors as HashMap<EnumFormValidation, String>?
            )
        }

        childFragmentManager.findFragmentById(R.id.fragment_payment_method_container)?.let {
            (it as PaymentMethodsFragment).showValidationErrors(
                errors
            )
        }
    }

    internal fun setPromotionsExpanded(isPromotionsExpanded: Boolean?) {
        // A null value is passed straight to the binding. togglePromotions treats null as
        // collapsed.
        viewBinding.promotionsLayout.setIsExpanded(isPromotionsExpanded)
    }

    /**
     * A null list hides the text. An empty list shows the heading alone, since no comma is
     * appended.
     */
    internal fun showStaticPages(pages: List<StaticPage>?) {
        if (pages != null) {
            //build a view text all static pages separated with ,
            val builder = SpannableStringBuilder()
            builder.append(getString(R.string.checkout_static_pages))
            // For two pages titled "A" and "B", the builder holds heading + " A, B,". The trailing
            // comma is trimmed below.
            for (page in pages) {
                builder.append(" ")
                val start = builder.length
                builder.append(page.title)
                builder.append(",")
                val clickableSpan = StaticPageClickSpan(this, page)
                // The span covers only the title, not the space before it or the comma after it,
                // so only the title responds to taps. A null title gives an empty span.
                builder.setSpan(
                    clickableSpan,
                    start,
                    start + (page.title?.length ?: 0),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod, the TextView does not forward taps to the
            // ClickableSpans.
            viewBinding.txtStaticPages.movementMethod = LinkMovementMethod.getInstance()
            // subSequence of a SpannableStringBuilder keeps the spans in range, and SPANNABLE
            // keeps them attached in the TextView.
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
