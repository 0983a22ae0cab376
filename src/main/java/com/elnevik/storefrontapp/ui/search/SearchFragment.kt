/*
 * Runs a product search from the SearchView. Submitting clears the shown results and asks
 * SearchViewModel for the text, and scrolling down to the last row asks it for more. Results,
 * loading and the no-result state come back through SearchObserver and the companion functions. A
 * tapped product first goes through goToDetailsCoroutine with the ProductDataSource, then opens
 * the details destination with its pk as PRODUCT_ID.
 */
package com.elnevik.storefrontapp.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchResultsBinding
import app.core.BaseFragment
import app.core.BaseListAdapter
import app.home.flat.ProductAdapter
import app.home.flat.goToDetailsCoroutine
import app.product.ProductDataSource
import app.search.SearchObserver
import app.search.SearchViewModel
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.Product
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Product search: the results of the submitted text, with more loaded on scrolling; a product
 * opens its details.
 */
class SearchFragment : BaseFragment() {

    override val viewModel: SearchViewModel by viewModel()

    val adapter: ProductAdapter by inject()

    private val productDataSource: ProductDataSource by inject()

    private lateinit var binding: SearchResultsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a local so the scroll listener can ask it for the last visible position.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Product> {
            override fun onItemClick(it: View, item: Product?, position: Int) {
                // A product without a pk is ignored.
                val productId = item?.pk ?: return
                // Launched in the view's lifecycle scope, so it is cancelled if the view is
                // destroyed first. navigate runs only after goToDetailsCoroutine returns.
                viewLifecycleOwner.lifecycleScope.launch {
                    goToDetailsCoroutine(productDataSource, item)
                    findNavController().navigate(
                        R.id.detailsFragment,
                        Bundle().apply { putInt(PRODUCT_ID, productId) }
                    )
                }
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads more once the last row is visible; with 20 rows, that is when position 19
                // shows. dy > 0 leaves out upward scrolls and the zero-offset calls that
                // RecyclerView makes after a layout.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    viewModel.search("", loadMore = true)
                }
            }
        })
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Cleared before the search, so the new results do not join the old ones.
                adapter.clearItems()
                viewModel.search(query.orEmpty())
                binding.searchView.clearFocus()
                // true tells SearchView that the submit is handled here.
                return true
            }

            // Typing alone never searches; returning false leaves the change to the SearchView's
            // default handling.
            override fun onQueryTextChange(newText: String?): Boolean = false
        })
        viewModel.isLoading.observe(viewLifecycleOwner, SearchObserver(this, 0))
        viewModel.searchResults.observe(viewLifecycleOwner, SearchObserver(this, 1))
        viewModel.noResults.observe(viewLifecycleOwner, SearchObserver(this, 2))
    }

    companion object {

        const val PRODUCT_ID = "product_id"

        @JvmField
        val REQUEST_CODE = 0

        @JvmStatic
        fun setLoading(fragment: SearchFragment, isLoading: Boolean?) {
            // null counts as not loading.
            fragment.adapter.setLoading(isLoading == true)
        }

        /**
         * The "no results" texts show when a search found nothing.
         */
        @JvmStatic
        fun setEmpty(fragment: SearchFragment, isEmpty: Boolean?) {
            fragment.binding.noResultLayout.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
        }
    }
}
