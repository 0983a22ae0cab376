/*
 * Loads the store's branches into the view model's list and marks one as checked: the user's saved
 * branch, or the current branch from a forced store refresh if none is saved.
 */
package app.store2

import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

fun BranchesViewModel.getStoreBranches() {
    viewModelScope.launch {
        var selectedBranch = storeDataSource.getUserSelectedBranch()
        if (selectedBranch == null) {
            val response = storeDataSource.getStore(forceUpdate = true)
            if (response is RepoSuccessResponse) {
                selectedBranch = ((response.body as GenericResponse<*>).data as Store).currentBranch

            }
        }
        val store = fetchStore()
        val branches = store?.branches ?: arrayListOf()
        // Branches are matched by id, and if none matches, no branch is marked.
        branches.find { it.id == selectedBranch?.id }?.isChecked = true
        mutableStoreBranches.value = branches
    }
}
