/*
 * Lists the user's past orders page by page. The first page is asked for at the end of
 * onViewCreated, and each later page when a downward scroll reaches the end of the list while no
 * page is loading. BaseFragment's loading events set the isLoading flag and the adapter's loader
 * row through the companion onLoadingChanged. Row clicks are dispatched by the id of the clicked
 * view to reorder, copy or open the details screen. When the basket already has items, the answers
 * of the reorder dialog go to OrderCancelCallback.
 */
package com.elnevik.storefrontapp.ui.ordershistory.history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderListBinding
import app.core.BaseFragment
import app.handlers.ViewClickListener
import app.ordershistory.history.OrderCancelCallback
import app.ordershistory.history.OrdersHistoryAdapter
import app.ordershistory.history.OrdersHistoryObserver
import app.ordershistory.history.OrdersHistoryViewModel
import app.ui.GenericDialogFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.ui.ordershistory.details.OrderDetailsFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's past orders, ten per page; the next page is asked for when the list is scrolled to
 * its end. A row opens the order's details, its copy icon copies the order number and its reorder
 * button puts the order's items in the basket.
 */
class OrdersHistoryFragment : BaseFragment() {

    private lateinit var binding: OrderListBinding
    /**
     * Injected once for the fragment, so each new view gets this same adapter instance.
     */
    val adapter: OrdersHistoryAdapter by inject()
    override val viewModel: OrdersHistoryViewModel by viewModel()

    /**
     * True while a page is loading, so reaching the end of the list does not ask for the same page
     * again.
     */
    private var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener(ViewClickListener(this))
        binding.recyclerView.adapter = adapter
        // The clicked view is passed on because onOrderClick chooses the action by its id.
        adapter.setOnItemClickListener { clicked, item, _ -> onOrderClick(clicked, item) }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 holds only on downward scrolls, and canScrollVertically(1) returning
                // false means the bottom is reached. Both must hold while no page is loading. A
                // first page too short to scroll produces no dy > 0, so it asks for nothing more.
                if (dy > 0 && !isLoading && !recyclerView.canScrollVertically(1)) {
                    // true asks for the next page; the false in onViewCreated asks for the first
                    // page.
                    viewModel.getOrdersHistory(true)
                }
            }
        })

        // Each page is appended to the adapter's list.
        viewModel.listOrdersHistoryItems.observe(viewLifecycleOwner, OrdersHistoryObserver(this, 0))
        // Passes the flag to the binding, which shows the no-orders view.
        viewModel.noResultFound.observe(viewLifecycleOwner) { binding.setNoOrdersFound(it) }
        viewModel.onReorderSuccess.observe(viewLifecycleOwner) {
            showSnackbarResource(R.string.reorder_success, fromTop = false)
        }
        viewModel.getOrdersHistory(false)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Resolves to the companion's two-argument function rather than to this override, so there
        // is no recursion.
        onLoadingChanged(this, isLoading)
    }

    private fun onOrderClick(view: View, item: OrderHistoryItem?) {
        // A click with a null item is ignored.
        item ?: return
        // The reorder button and the copy icon are matched by id; any other view, the row itself
        // included, opens the details with the order as ORDER_HISTORY_ITEM.
        when (view.id) {
            R.id.btnReorder -> reorder(item)
            R.id.copyImg -> copyOrderNumber(item)
            else -> findNavController().navigate(
                R.id.action_ordersHistoryFragment_to_orderDetailsFragment,
                bundleOf(OrderDetailsFragment.ORDER_HISTORY_ITEM to item)
            )
        }
    }

    /**
     * With items already in the basket the user chooses: keep them and add the order's items
     * (positive) or replace them (negative). An empty basket is filled directly.
     */
    private fun reorder(item: OrderHistoryItem) {
        if (viewModel.hasCartItems()) {
            val dialog = GenericDialogFragment.newInstance(
                title = getString(R.string.reorder_dialog_title),
                message = getString(R.string.reorder_dialog_message),
                positiveRes = R.string.reorder_keep_basket_items,
                negativeRes = R.string.reorder_replace_basket_items,
            )
            dialog.setListener(OrderCancelCallback(item, this))
            dialog.show(childFragmentManager, GenericDialogFragment.TAG)
        } else {
            // false, as when keeping the basket, since there is nothing to replace.
            viewModel.reorder(item, false)
        }
    }

    /**
     * Copies the number shown after "Order #" on the row.
     */
    private fun copyOrderNumber(item: OrderHistoryItem) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the order_id string and the text is the id's toString, so id 1234
        // copies "1234".
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.order_id), item.id.toString()))
        showSnackbarResource(R.string.order_number_copied, fromTop = false)
    }

    companion object {

        /**
         * Body of the loading observer: shows the list's loader row and holds back load-more
         * requests while a page is loading.
         */
        @JvmStatic
        fun onLoadingChanged(fragment: OrdersHistoryFragment, isLoading: Boolean) {
            // The flag guards the scroll listener, and the adapter's loader row shows the same
            // state.
            fragment.isLoading = isLoading
            fragment.adapter.setLoading(isLoading)
        }
    }
}
