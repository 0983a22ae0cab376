/*
 * Shows one past order's purchases, a total computed here from their totals and, for a cancelled
 * or delivered order, a reorder button. The order comes from the arguments; without it the screen
 * stays empty, but the back button still works because it is wired first. Reordering uses this
 * fragment's own OrdersHistoryViewModel. It asks whether the basket has items, shows the
 * keep-or-replace dialog if it does, and reports success through onReorderSuccess as a snackbar.
 */
package com.elnevik.storefrontapp.ui.ordershistory.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.binding.OrdersSummaryBindingBase
import app.core.BaseFragment
import app.orderdetails.OrderDetailsAdapter
import app.ordershistory.history.OrdersHistoryViewModel
import app.ui.GenericDialogFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase
import com.elnevik.storefrontapp.data.trackingorder.OrderState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One past order, passed as the ORDER_HISTORY_ITEM argument by the orders history list: its
 * items, their total and, for a completed or cancelled order, "reorder all items".
 */
class OrderDetailsFragment : BaseFragment() {

    private lateinit var binding: OrdersSummaryBindingBase
    private val adapter: OrderDetailsAdapter by inject()
    /**
     * Koin gives this fragment its own instance, separate from the history list's, so only
     * reorders made here reach the observer below.
     */
    override val viewModel: OrdersHistoryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wired before the argument check, so the screen can still be left when the early return
        // below skips the rest.
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        // A missing argument returns here, leaving the list, the total and the reorder button
        // unset.
        val item = requireArguments().getParcelable<OrderHistoryItem>(ORDER_HISTORY_ITEM) ?: return
        // A null purchase list counts as no purchases, which gives a total of 0.0.
        val purchases = item.purchases.orEmpty()
        binding.recyclerView.adapter = adapter
        adapter.submitList(purchases)
        binding.setTotalPrice(totalPrice(purchases))
        // The same rule as the reorder button of the history row.
        binding.setReorderIsVisible(item.cancelled == true || item.state == OrderState.DELIVERED.value)
        binding.reorderAllItemsBtn.setOnClickListener { reorder(item) }
        viewModel.onReorderSuccess.observe(viewLifecycleOwner) {
            showSnackbarResource(R.string.reorder_success, fromTop = false)
        }
    }

    /**
     * Sum of the purchases' totals, written like the rows' prices: amount, a space, the currency.
     */
    private fun totalPrice(purchases: List<Purchase>): String {
        // A purchase without a total, or with a null amount, adds 0.0.
        val amount = purchases.sumOf { it.total?.amount ?: 0.0 }
        // The currency is the first non-null one among the purchases, and amounts are summed
        // whatever their currencies. Example: 12.5 EUR, no total and 7.0 EUR give "19.5 EUR"; with
        // no currency at all the result is "19.5".
        val currency = purchases.firstNotNullOfOrNull { it.total?.currency }
        return if (currency == null) amount.toString() else "$amount $currency"
    }

    /**
     * As on the history list: with items already in the basket the user chooses to keep them
     * (positive) or replace them (negative); an empty basket is filled directly.
     */
    private fun reorder(item: OrderHistoryItem) {
        if (viewModel.hasCartItems()) {
            val dialog = GenericDialogFragment.newInstance(
                title = getString(R.string.reorder_dialog_title),
                message = getString(R.string.reorder_dialog_message),
                positiveRes = R.string.reorder_keep_basket_items,
                negativeRes = R.string.reorder_replace_basket_items,
            )
            dialog.setListener(object : GenericDialogFragment.DialogListener {
                // Keeping the basket passes false and replacing it passes true; the empty-basket
                // path below also passes false.
                override fun onPositive() = viewModel.reorder(item, false)

                override fun onNegative() = viewModel.reorder(item, true)
            })
            dialog.show(childFragmentManager, GenericDialogFragment.TAG)
        } else {
            viewModel.reorder(item, false)
        }
    }

    companion object {
        const val ORDER_HISTORY_ITEM = "orderHistoryItem"
    }
}
