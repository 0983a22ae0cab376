/*
 * Shows one collection as a screen with a horizontal row of tabs built from its children and a
 * child fragment in the container for the chosen content. On view creation it connects the view
 * model's LiveData to the toolbar, order badge and availability views, starts a collection load
 * and last-order polling, and listens on the back stack entry for a REFRESH flag. Which child
 * fragment is shown depends on the collection type and its first child. Tapping a tab that is not
 * selected navigates to a new details screen instead of swapping content in place.
 */
package com.elnevik.storefrontapp.ui.home.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.store2.MenuBranchesBottomSheetFragment

import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.Collections

import app.core.BaseFragment
import app.core.BaseListAdapter
import app.core.BaseViewModel

import app.binding.AbstractStoreBinding

import app.home.ContentFragment
import app.home.HomeStandardFragmentArgs
import app.home.HomeStandardClickListener
import app.home.HomeStandardFragmentDirections
import app.home.HomeStandardObserver
import app.home.HomeStandardTabAdapter
import app.home.HomeStandardViewModel
import app.home.HomeStaticContentStandardFragment

import java.util.ArrayList

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeStandardFragment :
    BaseFragment(),
    MenuBranchesBottomSheetFragment.BranchSelectionListener {

    private val standardViewModel: HomeStandardViewModel by viewModel()
    private lateinit var viewBinding: AbstractStoreBinding
    private val tabsAdapter: HomeStandardTabAdapter by inject()
    /**
     * Lives on the fragment rather than the view, so when the view is rebuilt, onViewCreated
     * reattaches the same instance instead of choosing content again.
     */
    private var contentFragment: ContentFragment? = null
    private val navArgs: HomeStandardFragmentArgs by navArgs()

    companion object {
        // Compared against Collections.type to choose between the static page, the content
        // fragment and the layout where the collection is its own first tab.
        private const val EXTERNAL_LINK = "external-link"
        private const val STATIC_PAGE = "static-page"
        private const val COLLECTION_PAGE = "collection-page"
        // Key of the saved state handle entry observed in onViewCreated; a true value there forces
        // a reload.
        const val REFRESH = "REFRESH"
        const val LAST_ORDER_RESPONSE = "lastOrderResponse"

        /**
         * The shimmer placeholder shows while the collection loads.
         */
        @JvmStatic
        fun handleLoading(fragment: HomeStandardFragment, isLoading: Boolean?) {
            // Needs onCreateView to have run because viewBinding is lateinit; a null isLoading
            // counts as not loading and hides the shimmer.
            with(fragment.viewBinding.shimmerViewContainer) {
                if (isLoading == true) {
                    visibility = View.VISIBLE
                    startShimmer()
                } else {
                    stopShimmer()
                    visibility = View.GONE
                }
            }
        }

        /**
         * An empty collection shows no content container.
         */
        @JvmStatic
        fun handleEmptyState(fragment: HomeStandardFragment, isEmpty: Boolean?) {
            // Only an explicit true hides the container; null or false leave it visible.
            fragment.viewBinding.container.visibility = if (isEmpty == true) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Must be assigned before bindStateLayout and before either companion handler touches the
        // binding.
        viewBinding =
            AbstractStoreBinding.inflate(inflater, container, false)
        bindStateLayout(viewBinding.layoutState)
        return viewBinding.root
    }

    /**
     * Gives BaseFragment the same Koin-scoped instance this fragment uses everywhere else.
     */
    override val viewModel: HomeStandardViewModel
        get() {
            return standardViewModel
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            tabsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            tabsRecyclerView.adapter = tabsAdapter
            // Only a true value forces a reload through refreshCollections(true); null and false
            // are ignored, and observation stops with the view lifecycle.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean?>(
                REFRESH
            )
                ?.observe(viewLifecycleOwner) { isRefresh ->
                    if (isRefresh == true) {
                        standardViewModel.refreshCollections(
                            true
                        )
                    }
                }
            // Runs a non-forced load each time the view is created.
            standardViewModel.refreshCollections(false)
            standardViewModel.startLastOrderPolling()
            // The cast is soft, so under any host other than HomeStandardActivity the badge update
            // is skipped.
            standardViewModel.lastOrderResponse
                .observe(
                    viewLifecycleOwner
                ) {
                    (activity as? HomeStandardActivity)?.initLastOrderBadge(it)
                }

            standardViewModel.isAcceptingOrders
                .observe(
                    viewLifecycleOwner
                ) { acceptingOrders ->
                    txtStoreUnavailable.visibility =
                        when {
                            // Null counts as not accepting, so the unavailable notice stays
                            // visible until the value is true.
                            acceptingOrders == true -> View.GONE
                            else -> View.VISIBLE
                        }
                }
            standardViewModel.showBranchesRow
                .observe(
                    viewLifecycleOwner
                ) { showBranch ->
                    toolbarLayout.selectBranchTxt.visibility =
                        when {
                            showBranch -> View.VISIBLE
                            else -> View.GONE
                        }
                }
            toolbarLayout.toolbar.findViewById<View>(R.id.imgMenu).setOnClickListener {
                findNavController().navigateUp()
            }
            toolbarLayout.selectBranchTxt.setOnClickListener(HomeStandardClickListener(this@HomeStandardFragment, 1))
            // A null branch name leaves the current label unchanged.
            standardViewModel.onUpdateCurrentBranch.observe(viewLifecycleOwner) { branchName ->
                branchName?.let { toolbarLayout.selectBranchTxt.text = it }
            }
            standardViewModel.showBranchSelector.observe(viewLifecycleOwner, HomeStandardObserver(this@HomeStandardFragment, 1))
            standardViewModel.clearList.observe(viewLifecycleOwner, HomeStandardObserver(this@HomeStandardFragment, 3))
            layoutState.button.setOnClickListener {
                onRetry()
            }
            tabsAdapter.refreshItems()
            // This is a new ArrayList, so inserting a tab below does not change the navigation
            // argument's list. The elements are the same objects, though, so marking a child
            // selected below also marks it in this list.
            val list = navArgs.collection.children
                ?.let { ArrayList(it) } ?: arrayListOf()
            if (navArgs.collection.children != null) {
                // For example, a collection-page with children [A, B] gives tabs [itself, A, B],
                // while any other type keeps [A, B] and flags A as selected. Null children give an
                // empty list, and neither step runs.
                if (navArgs.collection.type == COLLECTION_PAGE) {
                    // A collection page shows itself as the first tab
                    list.add(
                        0,
                        Collections(
                            arrayListOf(),
                            false,
                            navArgs.collection.slug,
                            navArgs.collection.title,
                            navArgs.collection.type,
                            null,
                            null,
                            null,
                            true
                        )
                    )
                } else {
                    // Sets the flag on the argument's own object; takeIf skips an empty child
                    // list.
                    navArgs.collection.children?.takeIf { it.isNotEmpty() }?.first()?.selected =
                        true
                }
            }
            tabsAdapter.setItems(list)
            toolbarLayout.title.text = navArgs.collection.title

            // commit() returns an Int, so the let result is never null and the elvis branch runs
            // only when no content fragment exists yet.
            contentFragment?.let {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, it)
                    .commit()
            } ?: if (navArgs.collection.type != COLLECTION_PAGE) {
                val children = navArgs.collection.children
                if (!children.isNullOrEmpty()) {
                    // Only the first child decides. A static-page or external-link child opens the
                    // static page with that child's slug and url; any other type opens content by
                    // its slug, and a null slug shows nothing.
                    when (children[0]?.type) {
                        STATIC_PAGE, EXTERNAL_LINK -> {
                            children[0]?.let {
                                showStaticPage(it)
                            }
                        }
                        else -> {
                            children[0]?.slug?.let {
                                showContentFragment(it)
                            }
                        }
                    }
                } else {
                    // Without children, the collection itself is shown as a static page.
                    showStaticPage(
                        navArgs.collection
                    )
                }
            } else {
                // A collection page shows content for its own slug, matching the tab inserted for
                // it.
                navArgs.collection.slug?.let {
                    showContentFragment(it)
                }
            }
            // Hidden only when children is non-null and empty; null children leave the row visible
            // with an empty list.
            tabsRecyclerView.visibility =
                if (navArgs.collection.children?.isEmpty() == true) View.GONE else View.VISIBLE

            tabsAdapter.setOnItemClickListener(
                object : BaseListAdapter.OnItemClickListener<Any?> {
                    override fun onItemClick(view: View, item: Any?, position: Int) {
                        // Tapping an already selected tab does nothing; any other tab navigates to
                        // a details destination carrying that collection.
                        val collection = item as Collections?
                        collection?.apply {
                            if (!this.selected) {
                                HomeStandardFragmentDirections.actionToDetailsFragment(
                                    collection
                                ).also { action ->
                                    findNavController().navigate(action)
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Stores the new fragment before committing so that a later onViewCreated can reuse it; the
     * slug is passed under the "slug" argument key.
     */
    private fun showContentFragment(slug: String) {
        contentFragment = ContentFragment().apply {
            arguments = Bundle().apply {
                putString("slug", slug)
            }
        }
        contentFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.container, it).commit()
        }
    }

    /**
     * Puts slug and url in the arguments only when they are non-null, so the static fragment finds
     * the key missing rather than holding null. This fragment is not stored, so a rebuilt view
     * chooses its content again from navArgs.
     */
    private fun showStaticPage(collections: Collections) {
        val slug = collections.slug
        val url = collections.url
        val staticContentFragment = HomeStaticContentStandardFragment()
        val bundle =
            Bundle().apply {
                if (slug != null) {
                    putString("slug", slug)
                }
                if (url != null) {
                    putString("url", url)
                }
            }
        staticContentFragment.arguments = bundle
        childFragmentManager.beginTransaction().replace(R.id.container, staticContentFragment)
            .commit()
    }

    /**
     * Picking a branch reuses the retry path inherited from BaseFragment.
     */
    override fun onBranchSelected() {
        onRetry()
    }

    /**
     * The progress events reach this hook from BaseFragment (they are delivered to one observer
     * only).
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        HomeStandardObserver(this, 2).onChanged(isLoading)
    }

    override fun hideStateLayout() {
        // Hiding the state layout here reloads collections without forcing a refresh.
        standardViewModel.refreshCollections(false)
    }
}
