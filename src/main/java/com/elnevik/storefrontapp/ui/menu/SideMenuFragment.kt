/*
 * Drives a side menu screen: it inflates the menu layout, wires row clicks to navigation or
 * view-model requests, and binds view-model LiveData to two list adapters and to row visibility.
 * onViewCreated asks the view model for metadata, and its observers push static pages and
 * collections into the adapters and show or hide the languages and collections rows. The about-us
 * row works in two steps: the click only calls fetchInfo, and navigation happens later when
 * aboutUs emits. The binding set in onCreateView is shared by every method and by the companion's
 * helpers, so none of them may run before the view exists.
 */
package com.elnevik.storefrontapp.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.AboutMenuBinding
import app.core.BaseFragment
import app.core.BaseListAdapter
import app.home.HomeStandardFragmentDirections
import app.menu.MenuLanguagesBottomSheetFragment
import app.menu.ParentCollectionsAdapter
import app.menu.SideMenuDirections
import app.menu.SideMenuViewModel
import pages.StaticPagesAdapter
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.StoreMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SideMenuFragment : BaseFragment(), MenuLanguagesBottomSheetFragment.LanguageSelectionListener, View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws, which is why every use sits in view
     * callbacks or in helpers they call.
     */
    private lateinit var viewBinding: AboutMenuBinding
    override val viewModel: SideMenuViewModel by viewModel()

    /**
     * Both adapters are resolved by Koin on first access and are kept for the life of this
     * fragment object.
     */
    val adapter: StaticPagesAdapter by inject()
    val parentCollectionsAdapter: ParentCollectionsAdapter by inject()

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.text_contact_us -> {
                findNavController().navigate(R.id.action_sideMenuFragment_to_contactUsFragment)
            }
            R.id.text_languages -> {
                // The sheet gets this fragment as its listener so that a chosen language comes
                // back through onLanguageSelected; it is shown on the child fragment manager under
                // a fixed tag.
                with(MenuLanguagesBottomSheetFragment()) {
                    setListener(this@SideMenuFragment)
                    show(this@SideMenuFragment.childFragmentManager, "MenuLanguagesBottomSheetFragment")
                }
            }
            R.id.text_our_partners -> {
                findNavController().navigate(SideMenuDirections.actionSideMenuFragmentToPartnersFragment())
            }
            R.id.text_about_us -> {
                // Nothing is navigated here; the aboutUs observer in onViewCreated navigates once
                // the view model publishes the page.
                viewModel.fetchInfo()
            }
            R.id.image_close -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = AboutMenuBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.textBranches.setOnClickListener(this)
        viewBinding.currentBranch.setOnClickListener(this)
        viewBinding.branchesBackIV.setOnClickListener(this)
        viewBinding.textLanguages.setOnClickListener(this)
        viewBinding.textOurPartners.setOnClickListener(this)
        viewBinding.textContactUs.setOnClickListener(this)
        viewBinding.imageClose.setOnClickListener(this)
        viewBinding.textAboutUs.setOnClickListener(this)
        viewBinding.staticPagesRecycler.adapter = adapter
        viewBinding.parentCollectionsRecycler.adapter = parentCollectionsAdapter
        // Each observer below is tied to viewLifecycleOwner, so it stops with the view and is
        // added again if the view is recreated.
        viewModel.fetchMetaData()
        viewModel.staticPages.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
        viewModel.aboutUs.observe(viewLifecycleOwner, {
            findNavController().navigate(SideMenuDirections.actionToStaticPage(it))
        })
        viewModel.extendedCollections.observe(viewLifecycleOwner,  {
            // A null list becomes an empty one, so the collections list is cleared rather than
            // left with its old items.
            parentCollectionsAdapter.submitList(it.orEmpty())
        })
        viewModel.showExtendedCollections.observe(viewLifecycleOwner, {
            updateParentCollectionsVisibility(it)
        })
        viewModel.showLanguagesRow.observe(viewLifecycleOwner, {
            updateLanguagesVisibility(it)
        })
        parentCollectionsAdapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(view: View, item: Any?, position: Int) {
                (item as Collections?)?.let {
                    findNavController().navigate(
                        HomeStandardFragmentDirections.actionToDetailsFragment(it)
                    )
                }
            }

        })
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<StaticPage> {
            override fun onItemClick(view: View, item: StaticPage?, position: Int) {
                findNavController().navigate(SideMenuDirections.actionToStaticPage(item))
            }
        })
    }

    override fun onLanguageSelected() {
        onSavedState(null)
    }

    /**
     * Shows the menu content once loading ends; nothing in this class hides it again.
     */
    override fun notifyListener(loading: Boolean) {
        super.notifyListener(loading)
        if (!loading)
            viewBinding.layoutContainer.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Being declared in the companion, these extensions can still read the private binding;
         * the languages row and its divider are always shown or hidden together.
         */
        fun SideMenuFragment.updateLanguagesVisibility(it: Boolean) {
            if (it) {
                viewBinding.textLanguages.visibility = View.VISIBLE
                viewBinding.divider2.visibility = View.VISIBLE
            } else {
                viewBinding.textLanguages.visibility = View.GONE
                viewBinding.divider2.visibility = View.GONE
            }
        }

        const val INITIAL_STATE = 0

        // Parent collections are only listed for stores in standard mode
        fun SideMenuFragment.updateParentCollectionsVisibility(storeMode: StoreMode) {
            // Any other mode hides the list and its divider with GONE, so they take up no space in
            // the layout.
            if (storeMode == StoreMode.STANDARD) {
                viewBinding.parentCollectionsRecycler.visibility = View.VISIBLE
                viewBinding.parentRecyclerDivider.visibility = View.VISIBLE
            } else {
                viewBinding.parentCollectionsRecycler.visibility = View.GONE
                viewBinding.parentRecyclerDivider.visibility = View.GONE
            }
        }
    }
}
