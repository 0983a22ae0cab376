/*
 * Shows partners in a two-column grid. An injected adapter is attached to the recycler, and the
 * view model is asked to fetch partners. Each list the view model emits is then passed to the
 * adapter.
 */
package com.elnevik.storefrontapp.ui.menu.partners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.core.BaseFragment
import app.core.BaseViewModel
import app.handlers.ViewClickListener
import app.binding.RecyclerPageBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import partners.PartnersAdapter
import partners.PartnersViewModel

class PartnersFragment : BaseFragment() {

    private lateinit var binding: RecyclerPageBinding
    /**
     * Held in a fragment field, so it outlives the view and is attached again in each
     * onViewCreated.
     */
    private val adapter: PartnersAdapter by inject()
    override val viewModel: PartnersViewModel by viewModel()

    companion object {
        /** Body of the partners observer (DelegatingObserver kind 4). */
        @JvmStatic
        @JvmName("setupObservers\$lambda5")
        fun setupObserversLambda5(fragment: PartnersFragment, partners: List<PartnerItem>) = fragment.updatePartners(partners)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        // Two columns, so for example five partners fill three rows, with one item in the last.
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.btnBack.setOnClickListener(ViewClickListener(this))

        viewModel.fetchPartners()
        // Observed with viewLifecycleOwner, so emissions stop when the view is destroyed.
        viewModel.partners.observe(viewLifecycleOwner, Observer(this::updatePartners))
    }

    private fun updatePartners(partners: List<PartnerItem>) {
        // Each emitted list is passed to the adapter in one call.
        adapter.setItems(partners)
    }
}
