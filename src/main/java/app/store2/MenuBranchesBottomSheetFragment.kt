/*
 * Shows the store's branches in a bottom sheet and lets a tap pick one. The view model loads the
 * list into storeBranches, and this feeds the adapter. A tap hands the branch to
 * saveUserSelectedBranch, whose result arrives on onSelectBranch. That observer tells the
 * registered listener only on a real change, and it dismisses the sheet in both cases.
 */
package app.store2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BranchesSheetBinding
import app.core.BaseListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnevik.storefrontapp.data.store.models.Branch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A Bottom Sheet that lets the user select his branch of interest.
 */
class MenuBranchesBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val CANCELABLE = "CANCELABLE"
        const val TAG = "MenuBranchesBottomSheetFragment"

        /**
         * The cancelable flag goes through the arguments bundle, so it is kept when the fragment
         * is re-created. The default of true lets the user dismiss the sheet.
         */
        fun newInstance(canCancel: Boolean = true): MenuBranchesBottomSheetFragment {
            val fragment = MenuBranchesBottomSheetFragment()
            val arguments = Bundle().apply {
                putBoolean(CANCELABLE, canCancel)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var binding: BranchesSheetBinding
    private var listener: BranchSelectionListener? = null
    private val adapter: BranchesAdapter by inject()
    private var isSheetCancelable: Boolean = true
    private val viewModel: BranchesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The true fallback applies only when arguments is null. A bundle without this key yields
        // false.
        isSheetCancelable = arguments?.getBoolean(CANCELABLE) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BranchesSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = isSheetCancelable

        // This starts a fresh load each time the view is created. The observer below receives the
        // list once mutableStoreBranches is set.
        viewModel.getStoreBranches()
        viewModel.storeBranches.observe(viewLifecycleOwner) { adapter.submitList(it) }
        binding.branchesRecycler.adapter = adapter
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Branch> {
            override fun onItemClick(view: View, item: Branch?, index: Int) {
                val branch = item ?: return
                viewModel.saveUserSelectedBranch(branch)
            }
        })
        // Notify the listener only when the selection changed, then close the sheet either way.
        viewModel.onSelectBranch.observe(viewLifecycleOwner) {
            if (it) listener?.onBranchSelected()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only one listener is held, and a later call replaces it. Without a listener, a selection is
     * still saved and the sheet still closes.
     */
    fun setListener(listener: BranchSelectionListener) {
        this.listener = listener
    }

    interface BranchSelectionListener {
        fun onBranchSelected()
    }

}
