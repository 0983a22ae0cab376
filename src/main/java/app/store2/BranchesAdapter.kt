/*
 * Each row inflates branch_item_view through data binding and is filled from a Branch.
 * BaseListAdapter calls createItemViewHolder for new rows and the holder's bind for each position.
 */
package app.store2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.BranchRadioBinding
import app.core.BaseListAdapter
import app.core.BindingViewHolder
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.store.models.Branch

/**
 * Rows of the branch picker: branch name with a radio button checked for the selected branch.
 */
class BranchesAdapter : BaseListAdapter<Branch, BindingViewHolder<Branch>>() {

    class BranchViewHolder(binding: BranchRadioBinding) : BindingViewHolder<Branch>(binding) {

        override fun bind(position: Int, item: Branch) {
            // The cast holds because createItemViewHolder only ever builds this holder around a
            // BranchRadioBinding.
            val itemBinding = binding as BranchRadioBinding
            itemBinding.setBranchName(item.name)
            itemBinding.setIsChecked(item.isChecked)
            // Applies both variables now, not on the next frame, so a recycled row shows the new
            // name and check state at once.
            itemBinding.executePendingBindings()
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Branch> {
        val binding: BranchRadioBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.branch_item_view,
            parent,
            false
        )
        return BranchViewHolder(binding)
    }
}
