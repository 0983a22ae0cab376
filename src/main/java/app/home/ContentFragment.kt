/*
 * Shows one collection as a two-column grid fed by HomeContentViewModel. The slug from the
 * arguments drives loadProducts for the first page, for later pages when a downward scroll reaches
 * the last item, and for a fresh start on pull-to-refresh or retry. The view model's LiveData
 * streams reach the adapter and the shimmer, list and empty views through
 * HomeCollectionsListObserver, which gets an index for each stream. A product click first runs
 * goToDetailsCoroutine with the product, then navigates to details with its pk.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerListBinding
import app.core.BaseFragment
import app.core.BaseListAdapter
import app.home.flat.HomeContentViewModel
import app.home.flat.goToDetailsCoroutine
import app.product.ProductDataSource
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.Product
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The product grid of one collection (argument "slug") inside a standard collection page: paged
 * by scrolling, reloaded by pulling down; a product opens its details.
 */
class ContentFragment : BaseFragment() {

    override val viewModel: HomeContentViewModel by viewModel()

    /**
     * Set in onCreateView. Reading it earlier, including through the companion helpers, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ShimmerListBinding

    /**
     * Created once per fragment instance, so it outlives a destroyed view and is attached again in
     * onViewCreated.
     */
    val adapter = ProductListAdapter()

    private val productDataSource: ProductDataSource by inject()

    /**
     * Stays null if there are no arguments or no slug key; every slug?.let guard then skips
     * loading.
     */
    private var slug: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slug = arguments?.getString(SLUG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmet_home_content_standard, container, false)
        // layoutState is nullable in this binding, so the state layout is bound only when the
        // layout contains it.
        binding.layoutState?.let { bindStateLayout(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns per row.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Any> {
            override fun onItemClick(it: View, item: Any?, position: Int) {
                (item as? Product)?.pk?.let { productId ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        goToDetailsCoroutine(productDataSource, item)
                        // Reached only after goToDetailsCoroutine returns, so details open after
                        // the product has been handed over.
                        findNavController().navigate(
                            HomeStandardFragmentDirections.actionHomeStandardFragmentToDetailsFragment(productId)
                        )
                    }
                }
            }
        })
        // The next page is asked for once the last row comes into view.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls. With 20 items, a last visible position
                // of 19 is at least 19, so a load starts. Every further scroll event at the end
                // calls loadProducts again, because this fragment does no de-duplication.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    slug?.let { viewModel.loadProducts(it, isLoadMore = true) }
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            slug?.let { viewModel.loadProducts(it, isRefresh = true) }
        }
        // Any emission clears the adapter, whatever its value.
        viewModel.clearAdapter.observe(viewLifecycleOwner) { adapter.clearItems() }
        // The index tells the shared observer class which stream it is attached to: 0 for
        // products, 1 for shimmer, 2 for the empty state.
        viewModel.listProducts.observe(viewLifecycleOwner, HomeCollectionsListObserver(this, 0))
        viewModel.onShowShimmer.observe(viewLifecycleOwner, HomeCollectionsListObserver(this, 1))
        viewModel.noProducts.observe(viewLifecycleOwner, HomeCollectionsListObserver(this, 2))
        // First-page load; it runs again whenever the view is recreated, since it sits in
        // onViewCreated.
        slug?.let { viewModel.loadProducts(it) }
    }

    /**
     * Retrying after an error loads the first page again.
     */
    override fun hideStateLayout() {
        super.hideStateLayout()
        slug?.let { viewModel.loadProducts(it, isRefresh = true) }
    }

    /**
     * A true value does nothing here.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        // Loading has ended (or a page started): the shimmer and the pull indicator go away.
        if (!isLoading) handleLoading(this, false)
    }

    companion object {

        /**
         * Argument key that onCreate reads the collection slug from.
         */
        const val SLUG = "slug"

        /**
         * The shimmer placeholder shows while the first page loads.
         */
        @JvmStatic
        fun handleLoading(fragment: ContentFragment, isLoading: Boolean) {
            // Takes the fragment explicitly, so its binding must already be inflated.
            with(fragment.binding) {
                // The pull-to-refresh spinner stops in both branches.
                refreshLayout.isRefreshing = false
                if (isLoading) {
                    shimmerViewContainer.visibility = View.VISIBLE
                    shimmerViewContainer.startShimmer()
                    // The shimmer and the list swap places: one is VISIBLE while the other is
                    // GONE.
                    recyclerView.visibility = View.GONE
                } else {
                    shimmerViewContainer.stopShimmer()
                    shimmerViewContainer.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
            }
        }

        /**
         * The "no products" view shows when the collection has no products at all.
         */
        @JvmStatic
        fun handleEmptyState(fragment: ContentFragment, isEmpty: Boolean) {
            // Clears the loading display first, so the shimmer is gone and the list shows before
            // the empty view is toggled.
            handleLoading(fragment, false)
            // Both the outer binding and its inner view are nullable; if either is absent, nothing
            // changes.
            fragment.binding.noProductLayout?.noProductLayout?.visibility =
                if (isEmpty) View.VISIBLE else View.GONE
        }
    }
}
