/*
 * Screen where the user types a place query, sees autocomplete predictions and picks one.
 * Debounced text changes go to the view model, and each prediction list it returns is appended to
 * the list adapter. Tapping a prediction asks the view model to fetch its coordinates, then
 * returns to the previous screen. The view model is shared with the activity, so results it posts
 * after this screen closes still reach other screens that use it. The Places client is created in
 * onCreate and both searches and selections need it; while it is null, neither does anything.
 */
package com.elnevik.storefrontapp.ui.checkout.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.PlacesClient
import com.elnevik.storefrontapp.R
import app.core.BaseFragment
import app.core.BaseListAdapter
import app.binding.FragmentPickPlaceBinding
import app.ui.util.UiUtils
import location.PlacesAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.utils.DensityUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class PickPlaceFragment : BaseFragment() {
    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: FragmentPickPlaceBinding
    override val viewModel by sharedViewModel<PickPlaceViewModel>()
    private val adapter by inject<PlacesAdapter>()
    private var placesClient: PlacesClient? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        val context = requireContext()
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(ContextCompat.getColor(context, R.color.colorGray))
                .sizeResId(R.dimen.list_divider_height)
                .margin(DensityUtils.dpToPx(requireContext(), 55f), DensityUtils.dpToPx(requireContext(), 15f))
                .build()
        )
        binding.clearText.setOnClickListener {
            binding.searchInput.setText("")
        }
        // Each debounced text value starts a prediction search and toggles the clear button, which
        // is shown only while the field has text.
        UiUtils.debounce(UiUtils.textChanges(binding.searchInput), 100)
            .observe(viewLifecycleOwner) { text ->
                placesClient?.let { viewModel.findPredictions(it, text) }
                binding.clearText.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            }
        adapter.setOnItemClickListener(
            object : BaseListAdapter.OnItemClickListener<AutocompletePrediction> {
                override fun onItemClick(view: View, data: AutocompletePrediction?, extras: Int) {
                    val result = data
                    placesClient?.let {
                        viewModel.doOnPlaceSelected(it, result)
                        // Navigates up even when the prediction is null; in that case the view
                        // model does nothing.
                        findNavController().navigateUp()
                    }
                }
            }
        )
        viewModel.getPredictions().observe(viewLifecycleOwner) {
            adapter.appendData(it)
        }

        binding.cancel.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Places.initialize(requireContext(), "YOUR_PLACES_API_KEY")
        // Places must be initialized before a client can be created.
        placesClient = Places.createClient(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        binding = FragmentPickPlaceBinding.inflate(inflater, parent, false)
        return binding.root
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
