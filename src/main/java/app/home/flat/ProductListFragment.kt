/*
 * Lists one collection's products vertically, with an ad slider or a single ad image above them,
 * all fed by HomeContentViewModel and keyed by the slug argument. The slug drives loadProducts for
 * the first page, for further pages once the list can no longer scroll down, and for a fresh start
 * on pull-to-refresh or retry. Four LiveData streams reach the fragment through SwitchingObserver,
 * each with its own index; the companion's static helpers take the fragment explicitly.
 * newInstance creates a page with the slug already in its arguments.
 */
package app.home.flat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeFragmentBinding
import app.core.BaseFragment
import app.core.BaseListAdapter
import app.handlers.ViewClickListener
import app.product.ProductDataSource
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.Product
import home.di.AdsBannerAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One tab page of the flat home: the products of one collection (argument "slug") under the ad
 * banner. Pulling down reloads; a product opens its details.
 */
class ProductListFragment : BaseFragment() {

    override val viewModel: HomeContentViewModel by viewModel()

    /**
     * Resolved lazily by Koin on first access, which is in onViewCreated.
     */
    val adapter: ProductAdapter by inject()

    private val productDataSource: ProductDataSource by inject()

    /**
     * Set in onCreateView; the companion helpers read it, so they must not run before then.
     */
    private lateinit var binding: HomeFragmentBinding

    /**
     * One per fragment; it feeds the slider and is also handed to the single image's click
     * listener.
     */
    private val adsBannerAdapter = AdsBannerAdapter()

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_content, container, false)
        bindStateLayout(binding.layoutState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Single-column vertical list.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.adsBannerSlider.setSliderAdapter(adsBannerAdapter)
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Product> {
            override fun onItemClick(it: View, item: Product?, position: Int) {
                // A null item, or a product without a pk, stops here without navigating.
                val productId = item?.pk ?: return
                // The product is kept for the details screen before it opens.
                viewLifecycleOwner.lifecycleScope.launch {
                    goToDetailsCoroutine(productDataSource, item)
                    findNavController().navigate(HomeFragmentDirections.ActionHomeFragmentToDetailsFragment(productId))
                }
            }
        })
        // The next page is asked for once the list is scrolled to its end.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom edge is reached. dy > 0 keeps
                // upward scrolls and layout passes, which report dy 0, from loading more.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) slug?.let { viewModel.loadProducts(it, isLoadMore = true) }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            slug?.let { viewModel.loadProducts(it, isRefresh = true) }
        }
        // Any emission clears the adapter, whatever its value.
        viewModel.clearAdapter.observe(viewLifecycleOwner) { adapter.clearItems() }
        // The index picks the stream SwitchingObserver handles: 0 for products, 1 for no products,
        // 2 for the ad banner, 3 for shimmer.
        viewModel.listProducts.observe(viewLifecycleOwner, SwitchingObserver(this, 0))
        viewModel.noProducts.observe(viewLifecycleOwner, SwitchingObserver(this, 1))
        viewModel.adsBanner.observe(viewLifecycleOwner, SwitchingObserver(this, 2))
        viewModel.onShowShimmer.observe(viewLifecycleOwner, SwitchingObserver(this, 3))
        // First-page load; it runs again whenever the view is recreated.
        slug?.let { viewModel.loadProducts(it) }
    }

    /**
     * The shimmer placeholder shows while the products load.
     */
    fun showLoading(isLoading: Boolean) {
        // The pull-to-refresh spinner stops in both branches.
        binding.refreshLayout.isRefreshing = false
        // Only the shimmer changes; the recycler view's visibility is left as it is.
        if (isLoading) {
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.shimmerViewContainer.startShimmer()
        } else {
            binding.shimmerViewContainer.stopShimmer()
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // A true value does nothing here.
        if (!isLoading) showLoading(false)
    }

    override fun hideStateLayout() {
        super.hideStateLayout()
        // Retrying after an error loads the first page again.
        slug?.let { viewModel.loadProducts(it, isRefresh = true) }
    }

    companion object {

        const val SLUG = "slug"

        /**
         * A null slug is stored as a null string, so the page never loads products.
         */
        fun newInstance(slug: String?): ProductListFragment =
            ProductListFragment().apply {
                arguments = Bundle().apply { putString(SLUG, slug) }
            }

        /**
         * The "no products" view shows when the collection has no products.
         */
        @JvmStatic
        fun onStateChanged(fragment: ProductListFragment, noProducts: Boolean) {
            // Hides the shimmer before the empty view is toggled.
            fragment.showLoading(false)
            fragment.binding.noProductLayout.noProductLayout.visibility =
                if (noProducts) View.VISIBLE else View.GONE
        }

        /**
         * The slider shows an ad with several images, the single image view an ad with one.
         */
        @JvmStatic
        fun showAdBanner(fragment: ProductListFragment, banner: AdBanner?) {
            // The size of the returned image list picks the layout: 0 images hides both ad views,
            // 1 shows only the single image, and 2 or more show only the slider.
            val images = fragment.adsBannerAdapter.setBanner(banner)
            with(fragment.binding) {
                setShowAds(images.size > 1)
                setShowSingleAd(images.size == 1)
                // Null when there are no images.
                setSingleAdImage(images.firstOrNull()?.url)
                imgSingleAd.tag = images.firstOrNull()
                // A new listener is set on every banner emission, always built around the same
                // adapter.
                imgSingleAd.setOnClickListener(ViewClickListener(fragment.adsBannerAdapter))
            }
        }
    }
}
