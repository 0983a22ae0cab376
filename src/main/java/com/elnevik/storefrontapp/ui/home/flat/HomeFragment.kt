/*
 * Shows a flat-mode store's collections as tabs of a ViewPager2, and each tab is a product list
 * built from that collection's slug. The companion functions update the screen when the view
 * model's events arrive. The ones that replace `collections` also move `loads` and then notify the
 * pager adapter. The adapter's item count, ids and tab titles all read these two fields. Loading
 * starts at the end of onViewCreated, after every observer is registered. It starts again when a
 * branch is chosen, when REFRESH arrives from a popped destination and when the state layout is
 * hidden.
 */
package com.elnevik.storefrontapp.ui.home.flat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.TabbedPagerBinding
import app.core.BaseFragment
import app.home.flat.HomeChangeObserver
import app.home.flat.HomeClickListener
import app.home.flat.HomeViewModel
import app.home.flat.ProductListFragment
import app.store2.MenuBranchesBottomSheetFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home of a flat-mode store: one tab per collection, each tab the collection's product list.
 * The toolbar opens the side menu and the branch picker; a floating button opens the tracking of
 * the last order.
 */
class HomeFragment :
    BaseFragment(),
    MenuBranchesBottomSheetFragment.BranchSelectionListener {

    /**
     * Koin's viewModel() gives this fragment its own HomeViewModel, which outlives the view, so
     * every observer below is bound to viewLifecycleOwner.
     */
    override val viewModel: HomeViewModel by viewModel()

    /**
     * Set in onCreateView; a companion function called before the view exists would throw
     * UninitializedPropertyAccessException on it.
     */
    private lateinit var binding: TabbedPagerBinding

    /**
     * The current tabs in pager order: pager position i, tab i and element i are the same
     * collection. It starts empty, so the pager shows no pages until the first response.
     */
    private var collections: List<Collections> = listOf()

    /** Counts the changes of the collection list; the tab pages of each list are new pages. */
    private var loads = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Hands the state layout to BaseFragment; hideStateLayout below is overridden so that
        // hiding it reloads the tabs.
        bindStateLayout(binding.layoutState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set before TabLayoutMediator.attach, which requires the pager to have
        // one.
        binding.pager.adapter = CollectionsPagerAdapter(this)
        // The pages are fragments: a tab page animated out (tabs cleared for another branch) must not keep its
        // container in the pager while the reloaded tabs bind that container again.
        (binding.pager.getChildAt(0) as? RecyclerView)?.itemAnimator = null
        // Titles are read from `collections` whenever the mediator rebuilds the tabs, which it
        // does on each adapter data change. The list must therefore hold its new value before the
        // adapter is notified.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = collections[position].title
        }.attach()
        binding.toolbarLayout.selectBranchTxt.setOnClickListener(HomeClickListener(this, 0))
        binding.layoutFloatingOrderTracking.setOnClickListener(HomeClickListener(this, 1))
        binding.toolbarLayout.imgMenu.setOnClickListener(HomeClickListener(this, 2))
        binding.layoutState.button.setOnClickListener(HomeClickListener(this, 3))

        // A destination that returns here can set a Boolean under REFRESH in this entry's saved
        // state. The safe calls skip the observer when there is no current entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(REFRESH)
            ?.observe(viewLifecycleOwner, HomeChangeObserver(this, 0))
        viewModel.isAcceptingOrders.observe(viewLifecycleOwner, HomeChangeObserver(this, 1))
        viewModel.collectionsList.observe(viewLifecycleOwner, HomeChangeObserver(this, 3))
        viewModel.showBranchSelector.observe(viewLifecycleOwner, HomeChangeObserver(this, 4))
        viewModel.clearList.observe(viewLifecycleOwner, HomeChangeObserver(this, 5))
        viewModel.onLastOrder.observe(viewLifecycleOwner, HomeChangeObserver(this, 6))
        viewModel.showBranchesRow.observe(viewLifecycleOwner) { showBranches ->
            binding.toolbarLayout.selectBranchTxt.visibility = if (showBranches) View.VISIBLE else View.GONE
        }
        viewModel.onUpdateCurrentBranch.observe(viewLifecycleOwner) { branchName ->
            branchName?.let { binding.toolbarLayout.selectBranchTxt.text = it }
        }
        // Runs after every observer is attached, so the first response reaches them. The flag is
        // false here and true only after a branch change.
        viewModel.refreshCollections(false)
        // Called on every onViewCreated, so each new view of this fragment starts the polling
        // again.
        viewModel.startLastOrderPolling()
    }

    /**
     * A new branch has its own collections, so the tabs are loaded again.
     */
    override fun onBranchSelected() {
        viewModel.refreshCollections(true)
    }

    /**
     * The progress events reach this hook from BaseFragment (they are delivered to one observer
     * only).
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        // Calls the observer directly with index 2, the one index that onViewCreated does not
        // register on a LiveData.
        HomeChangeObserver(this, 2).onChanged(isLoading)
    }

    override fun hideStateLayout() {
        super.hideStateLayout()
        // After BaseFragment hides the state layout, the tabs are asked for again with the same
        // flag as the first load.
        viewModel.refreshCollections(false)
    }

    /**
     * One product list per collection tab.
     */
    private inner class CollectionsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Zero while no collections are known, which leaves the pager with no pages.
         */
        override fun getItemCount(): Int = collections.size

        // A changing data set needs its own ids: the pages of a reloaded list (another branch) never reuse the
        // containers of the pages they replace.
        override fun getItemId(position: Int): Long = loads * 1000L + position

        /**
         * Keeps a page only if its id belongs to the current load and its position still exists.
         * Example: with loads = 2, position 3 has id 2003. Once loads becomes 3, 2003 / 1000 = 2,
         * so that page's fragment is removed and position 3 gets id 3003 and a new fragment. Ids
         * stay distinct only while a list has fewer than 1000 collections.
         */
        override fun containsItem(itemId: Long): Boolean = itemId / 1000L == loads && itemId % 1000L < collections.size

        /**
         * Called only for a position whose current id has no fragment yet, so each load's pages
         * are built with the slugs of the current list.
         */
        override fun createFragment(position: Int): Fragment =
            ProductListFragment.newInstance(collections[position].slug)
    }

    companion object {

        /**
         * Key under which the Boolean observed in onViewCreated is looked up in this back stack
         * entry's saved state.
         */
        const val REFRESH = "REFRESH"

        /**
         * The value is the store's accepting-orders flag: the "store unavailable" label shows
         * unless it is true.
         */
        @JvmStatic
        fun showUnavailable(fragment: HomeFragment, acceptingOrders: Boolean?) {
            fragment.binding.txtStoreUnavailable.visibility =
                if (acceptingOrders == true) View.GONE else View.VISIBLE
        }

        /**
         * The tab placeholders shimmer while the collections load.
         */
        @JvmStatic
        fun showRefresh(fragment: HomeFragment, isLoading: Boolean) {
            with(fragment.binding) {
                // A reload while tabs are already shown does not shimmer, but one after showEmpty
                // has cleared the list does. Example: isLoading true with three tabs takes the
                // else branch.
                if (isLoading && fragment.collections.isEmpty()) {
                    shimmerViewContainer.visibility = View.VISIBLE
                    shimmerViewContainer.startShimmer()
                } else {
                    shimmerViewContainer.stopShimmer()
                    shimmerViewContainer.visibility = View.GONE
                }
            }
        }

        /**
         * Builds one tab per collection of the response; the same collections coming back (on returning to the
         * home) keep their pages.
         */
        @JvmStatic
        fun showOrders(fragment: HomeFragment, response: GenericResponse<*>?) {
            // A null response, or data that is not a List, becomes an empty list. The cast is
            // unchecked, so the elements are not checked to be Collections.
            @Suppress("UNCHECKED_CAST")
            val list = (response?.data as? List<Collections>).orEmpty()
            // List equality compares elements in order, so only a different list moves `loads` and
            // replaces every page; an equal list keeps its ids and so its pages. Example: A,B
            // followed by A,B keeps loads, while A,B followed by B,A increments it.
            if (list != fragment.collections) fragment.loads++
            fragment.collections = list
            // Notified only after both fields are set, since the item count, ids and tab titles
            // read them.
            fragment.binding.pager.adapter?.notifyDataSetChanged()
            // The shimmer stops once data has arrived, even when the list is empty.
            showRefresh(fragment, false)
        }

        /**
         * A cleared collection list removes the tabs before the reload arrives.
         */
        @JvmStatic
        fun showEmpty(fragment: HomeFragment, isEmpty: Boolean) {
            // A false value is ignored, so this never brings tabs back; only the next showOrders
            // does.
            if (isEmpty) {
                fragment.collections = listOf()
                // Moved so that containsItem rejects every old page at once and their fragments
                // leave with the tabs. showOrders moves it again for the next list, since that
                // list differs from the empty one.
                fragment.loads++
                fragment.binding.pager.adapter?.notifyDataSetChanged()
            }
        }

        /**
         * The floating order tracking button shows while the last order is under way.
         */
        @JvmStatic
        fun onStateChanged(fragment: HomeFragment, hasOrder: Boolean) {
            fragment.binding.layoutFloatingOrderTracking.visibility =
                if (hasOrder) View.VISIBLE else View.GONE
        }
    }
}
