/*
 * Puts a remote and a local StoreDataSource behind one StoreDataSource interface, and runs each
 * call on the IO dispatcher. Store info comes from the local copy unless the caller forces a
 * remote fetch or the local read returns an error. In those cases it is fetched remotely and, on
 * success, saved locally before being returned. Store status always goes to the remote source.
 * Saving and clearing store info and branch data touch only the local source.
 */
package app.store

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreRepository(
    private val remoteDataSource: StoreDataSource,
    private val localDataSource: StoreDataSource,
) : StoreDataSource {

    override suspend fun clearStoreInfo() {
        withContext(Dispatchers.IO) {
            localDataSource.clearStoreInfo()
        }
    }

    override suspend fun saveStoreInfo(store: Store) {
        withContext(Dispatchers.IO) {
            localDataSource.saveStoreInfo(store)
        }
    }

    override suspend fun getStoreInfo(
        forceRemote: Boolean
    ): RepoResponse<GenericResponse<Store>> {
        return withContext(Dispatchers.IO) {
            if (forceRemote) {
                // A forced refresh skips the local read entirely, so a stale local copy is
                // overwritten whenever the remote call succeeds.
                return@withContext refreshStoreInfo()
            }

            // Fall back to the remote source when the local copy is unavailable
            val localResponse = localDataSource.getStoreInfo(forceRemote)
            if (localResponse is RepoErrorResponse) {
                return@withContext refreshStoreInfo()
            }

            localResponse
        }
    }

    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> {
        return withContext(Dispatchers.IO) {
            // Status is never cached, so every call hits the remote source.
            remoteDataSource.getStoreStatus()
        }
    }

    // Loads the store from the remote source and caches it locally on success
    private suspend fun refreshStoreInfo(): RepoResponse<GenericResponse<Store>> {
        // Passes true so the remote source is asked for fresh data.
        val remoteResponse = remoteDataSource.getStoreInfo(true)
        if (remoteResponse is RepoSuccessResponse) {
            // Caching before returning lets the next non-forced getStoreInfo call be served
            // locally.
            saveStoreInfo(remoteResponse.body.data)
        }
        // An error is returned unchanged and nothing is written, so any existing local copy stays
        // as it was.
        return remoteResponse
    }

    override suspend fun getUserSelectedBranch(): Branch? {
        return withContext(Dispatchers.IO) {
            localDataSource.getUserSelectedBranch()
        }
    }

    override suspend fun getCurrentBranchId(): Int? {
        return withContext(Dispatchers.IO) {
            localDataSource.getCurrentBranchId()
        }
    }

    override suspend fun saveUserSelectedBranch(branch: Branch) {
        withContext(Dispatchers.IO) {
            localDataSource.saveUserSelectedBranch(branch)
        }
    }
}
