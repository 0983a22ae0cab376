/*
 * Displays one order's status. An order can arrive two ways: in the fragment arguments under
 * LAST_ORDER_RESPONSE, which is bound once the view exists, or through the view model's last-order
 * stream, which is bound whenever it emits. Both paths go through bindResponse, which turns the
 * response into an OrderUiModel on the binding. The binding is only set in onCreateView, so
 * nothing may be bound before then. Of the two buttons, one hands control to the activity's back
 * handling and the other jumps to the dashboard.
 */
package com.elnevik.storefrontapp.ui.trackingorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import app.core.BaseFragment
import app.binding.OrderStatusBinding
import app.handlers.DelegatingObserver
import app.ordertracking.OrderTrackingViewModel
import app.ordertracking.OrderUiModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderTrackingFragment : BaseFragment() {

    override val viewModel: OrderTrackingViewModel by viewModel()

    private lateinit var viewBinding: OrderStatusBinding

    fun bindResponse(lastOrderResponse: LastOrderResponse) {
        // Needs an attached fragment because requireContext throws otherwise. Also needs
        // onCreateView to have run, since the lateinit binding is unset until then.
        viewBinding.order = OrderUiModel.Factory().toUiModel(
            res = lastOrderResponse,
            context = requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewBinding = OrderStatusBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments, or the key is absent, nothing is bound here. The screen then
        // waits for the view model to supply an order.
        arguments?.let {
            val lastOrderResponse = it.getParcelable<LastOrderResponse>(LAST_ORDER_RESPONSE)
            lastOrderResponse?.let { response ->
                bindResponse(response)
            }
        }
        // The observer is tied to the view's lifecycle, so a recreated view subscribes afresh. If
        // the stream already holds an order, that order can replace the one taken from the
        // arguments.
        viewModel.getLastOrderResponse().observe(viewLifecycleOwner, DelegatingObserver(this))

        viewBinding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        viewBinding.backToMainBtn.setOnClickListener {
            findNavController()
                .navigate(R.id.action_orderTrackingFragment_to_dashboardFragment)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Bundle key under which the caller passes the order to show.
         */
        const val LAST_ORDER_RESPONSE = "lastOrderResponse"

        /**
         * Body of the last-order observer (DelegatingObserver kind 5): binds each order the view
         * model delivers.
         */
        @JvmStatic
        @JvmName("setupToolbar\$lambda4")
        fun setupToolbarLambda4(fragment: OrderTrackingFragment, lastOrderResponse: LastOrderResponse) {
            fragment.bindResponse(lastOrderResponse)
        }
    }
}
