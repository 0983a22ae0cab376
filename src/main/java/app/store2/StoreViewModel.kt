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

    internal val mutableStoreBranches = MutableLiveData<List<Branch>>()
    /**
     * The setter is private so only this view model can swap the exposed stream.
     */
    var storeBranches: LiveData<List<Branch>> = mutableStoreBranches
        private set

    private val _storeInfo = MutableLiveData<Store>()
    private var storeInfo: LiveData<Store> = _storeInfo


    /**
     * A SingleLiveEvent is used so a branch selection is not redelivered to a new observer.
     */
    internal val mutableOnSelectBranch = SingleLiveEvent<Boolean>()
    val onSelectBranch: LiveData<Boolean> = mutableOnSelectBranch

    internal suspend fun fetchStore(): Store? {
        showLoadingDefault()
        // Every path through the when must leave the loading state: success and unrecognised
        // results reset it, and errors go through handleError instead.
        when (val result = storeDataSource.getStore(false)) {
            is RepoSuccessResponse -> {
                resetState()
                return result.body.data
            }
            is RepoErrorResponse -> {
                // Errors return null, so callers cannot tell a failed fetch from an unrecognised
                // result.
                handleError(result.error, true)
            }
            else -> {
                resetState()
            }
        }
        return null

    }
}
