/*
 * Saves a tapped branch unless its id matches the stored one. It posts false to onSelectBranch
 * when unchanged and true after saving.
 */
package app.store2

import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.store.models.Branch
import kotlinx.coroutines.launch

fun BranchesViewModel.saveUserSelectedBranch(branch: Branch) {
    viewModelScope.launch {
        val oldBranch = storeDataSource.getUserSelectedBranch()
        if (oldBranch?.id == branch.id) mutableOnSelectBranch.value = false
        else {
            storeDataSource.saveUserSelectedBranch(branch)
            mutableOnSelectBranch.value = true
        }
    }
}
