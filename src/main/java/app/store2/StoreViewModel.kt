/*
 * Exposes store branches and a branch-selection event as LiveData, and loads store details through
 * the data source while driving the base view model's loading and error state.
 */
package app.store2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.Store

import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.store.StoreDataSource
import app.core.SingleLiveEvent

class StoreViewModel (
    internal val storeDataSource: StoreDataSource,
    ctx: AppContextWrapper
) : BaseViewModel(ctx) {

    private val _storeBranches = MutableLiveData<List<Branch>>()
    internal val mutableStoreBranches get() = _storeBranches
    /**
     * Refers to the same object as _storeBranches, so values set through either are seen here;
     * only this class can reassign it.
     */
    var storeBranches: LiveData<List<Branch>> = _storeBranches
        private set

    private val _storeInfo = MutableLiveData<Store>()
    private var storeInfo: LiveData<Store> = _storeInfo


    private val _onSelectBranch = SingleLiveEvent<Boolean>()
    val onSelectBranch: LiveData<Boolean> = _onSelectBranch
    internal val mutableOnSelectBranch get() = _onSelectBranch

    /**
     * Returns the store body only on success; an error or any other response type yields null, and
     * the result is never posted to _storeInfo.
     */
    internal suspend fun fetchStore(): Store? {
        showLoadingDefault()
        when (val result = storeDataSource.getStore(false)) {
            is RepoSuccessResponse -> {
                resetState()
                return result.body.data
            }
            is RepoErrorResponse -> {
                // Unlike the other branches, this one leaves state to handleError instead of
                // calling resetState.
                handleError(result.error, true)
            }
            else -> {
                resetState()
            }
        }
        return null

    }
}
