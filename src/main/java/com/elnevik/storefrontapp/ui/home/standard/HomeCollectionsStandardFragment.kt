/*
 * Shows a standard-mode store's collections in a two-column grid under an ad slider or a single ad
 * image. The toolbar, the order tracking button and the state layout button are wired to
 * HomeCollectionsClickListener. HomeStandardViewModel's LiveData drive the screen, some through
 * HomeCollectionsObserver and some through inline lambdas. Tapping a grid item that is a
 * Collections navigates to its details with that collection as the argument. Loading and
 * last-order polling start once every observer is registered, and loading starts again when a
 * branch is chosen or the state layout is hidden.
 */
package com.elnevik.storefrontapp.ui.home.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.StoreFragmentBinding
import app.core.BaseFragment
import app.core.BaseListAdapter
import app.handlers.ViewClickListener
import app.home.HomeCollectionsClickListener
import app.home.HomeCollectionsGridAdapter
import app.home.HomeCollectionsObserver
import app.home.HomeStandardFragmentDirections
import app.home.HomeStandardViewModel
import app.store2.MenuBranchesBottomSheetFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.Collections
import home.di.AdsBannerAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home of a standard-mode store: a grid of the store's collections under an ad banner. A
 * collection opens its page; the toolbar opens the side menu and the branch picker.
 */
class HomeCollectionsStandardFragment :
    BaseFragment(),
    MenuBranchesBottomSheetFragment.BranchSelectionListener {

    override val viewModel: HomeStandardViewModel by viewModel()

    /**
     * Injected once for the fragment and kept beyond each view, so every new RecyclerView gets
     * this same adapter instance.
     */
    val adapter: HomeCollectionsGridAdapter by inject()

    private lateinit var binding: StoreFragmentBinding

    /**
     * Created with the fragment, so it outlives the view. showAdBanner fills it and picks the
     * views from the image list it returns.
     */
    private val adsBannerAdapter = AdsBannerAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories_standard_fragment, container, false)
        bindStateLayout(binding.layoutState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Two columns per row.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerView.adapter = adapter
            adsBannerSlider.setSliderAdapter(adsBannerAdapter)
            toolbarLayout.imgMenu.setOnClickListener(HomeCollectionsClickListener(this@HomeCollectionsStandardFragment, 0))
            toolbarLayout.selectBranchTxt.setOnClickListener(HomeCollectionsClickListener(this@HomeCollectionsStandardFragment, 1))
            layoutState.button.setOnClickListener(HomeCollectionsClickListener(this@HomeCollectionsStandardFragment, 2))
            layoutFloatingOrderTracking.setOnClickListener(HomeCollectionsClickListener(this@HomeCollectionsStandardFragment, 3))
        }
        // The listener is typed on Any?, so the cast picks out Collections items and any other
        // item does nothing.
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(it: View, item: Any?, position: Int) {
                (item as? Collections)?.let { collection ->
                    findNavController().navigate(HomeStandardFragmentDirections.actionToDetailsFragment(collection))
                }
            }
        })
        viewModel.collectionsList.observe(viewLifecycleOwner, HomeCollectionsObserver(this, 0))
        viewModel.adsBanner.observe(viewLifecycleOwner, HomeCollectionsObserver(this, 1))
        viewModel.clearList.observe(viewLifecycleOwner, HomeCollectionsObserver(this, 2))
        viewModel.showBranchSelector.observe(viewLifecycleOwner, HomeCollectionsObserver(this, 3))
        viewModel.isAcceptingOrders.observe(viewLifecycleOwner, HomeCollectionsObserver(this, 5))
        viewModel.lastOrderResponse.observe(viewLifecycleOwner, HomeCollectionsObserver(this, 6))
        viewModel.showBranchesRow.observe(viewLifecycleOwner) { showBranches ->
            binding.toolbarLayout.selectBranchTxt.visibility = if (showBranches) View.VISIBLE else View.GONE
        }
        viewModel.onUpdateCurrentBranch.observe(viewLifecycleOwner) { branchName ->
            branchName?.let { binding.toolbarLayout.selectBranchTxt.text = it }
        }
        viewModel.onLastOrder.observe(viewLifecycleOwner) { hasOrder ->
            binding.layoutFloatingOrderTracking.visibility = if (hasOrder) View.VISIBLE else View.GONE
        }
        // Runs after every observer is attached, with false; the branch change below passes true.
        viewModel.refreshCollections(false)
        viewModel.startLastOrderPolling()
    }

    /**
     * A new branch has its own store data, so the grid is loaded again.
     */
    override fun onBranchSelected() {
        viewModel.refreshCollections(true)
    }

    /**
     * The progress events reach this hook from BaseFragment (they are delivered to one observer
     * only).
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        // Calls the observer directly with index 4, the one index that onViewCreated does not
        // register on a LiveData.
        HomeCollectionsObserver(this, 4).onChanged(isLoading)
    }

    override fun hideStateLayout() {
        super.hideStateLayout()
        // After BaseFragment hides the state layout, the grid is asked for again with the same
        // flag as the first load.
        viewModel.refreshCollections(false)
    }

    companion object {

        /**
         * The slider shows an ad with several images, the single image view an ad with one.
         */
        @JvmStatic
        fun showAdBanner(fragment: HomeCollectionsStandardFragment, banner: AdBanner?) {
            // The image count picks the view: two or more turn on the slider, exactly one turns on
            // the single image, and none hides both. Example: three images give showAds true and
            // showSingleAd false.
            val images = fragment.adsBannerAdapter.setBanner(banner)
            with(fragment.binding) {
                setShowAds(images.size > 1)
                setShowSingleAd(images.size == 1)
                // Set on every banner, so the single image view always carries the current first
                // image, or null when there are none, as both its url and its tag.
                setSingleAdImage(images.firstOrNull()?.url)
                imgSingleAd.tag = images.firstOrNull()
                imgSingleAd.setOnClickListener(ViewClickListener(fragment.adsBannerAdapter))
            }
        }

        /**
         * A cleared collection list empties the grid before the reload arrives.
         */
        @JvmStatic
        fun handleEmptyState(fragment: HomeCollectionsStandardFragment, isEmpty: Boolean) {
            // A false value leaves the grid as it is; the next collections list fills it.
            if (isEmpty) fragment.adapter.clearItems()
        }

        /**
         * The grid is hidden while the collections load.
         */
        @JvmStatic
        fun handleLoading(fragment: HomeCollectionsStandardFragment, isLoading: Boolean) {
            // INVISIBLE rather than GONE keeps the grid's place in the layout while it is hidden.
            fragment.binding.recyclerView.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        }

        /**
         * The value is the store's accepting-orders flag: the "store unavailable" label shows
         * unless it is true.
         */
        @JvmStatic
        fun handleErrorState(fragment: HomeCollectionsStandardFragment, acceptingOrders: Boolean?) {
            fragment.binding.txtStoreUnavailable.visibility =
                if (acceptingOrders == true) View.GONE else View.VISIBLE
        }
    }
}
