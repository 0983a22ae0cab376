/*
 * Fetches store data over the network through ApiEndpoints and wraps each outcome in a
 * RepoResponse. getStoreInfo and getStoreStatus each call one endpoint. Both turn any Exception
 * into a RepoResponse built from that exception, so callers receive a value rather than a throw.
 */
package app.store

import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus

class StoreRemoteDataSource(private val endpoints: ApiEndpoints) : StoreDataSource {

    override suspend fun getUserSelectedBranch(): Branch? {
        TODO("Not yet implemented")
    }

    override suspend fun getCurrentBranchId(): Int? {
        TODO("Not yet implemented")
    }

    override suspend fun saveUserSelectedBranch(branch: Branch) {
        TODO("Not yet implemented")
    }

    override suspend fun saveStoreInfo(store: Store) {
        TODO("Not yet implemented")
    }

    /**
     * updateTotalCart is not passed to the endpoint, so both values make the same request.
     */
    override suspend fun getStoreInfo(updateTotalCart: Boolean): RepoResponse<GenericResponse<Store>> {
        // RepoResponse.create(exception) turns any Exception thrown by the endpoint call into an
        // error result of the same type.
        return try {
            RepoResponse.create(endpoints.getStoreInfo())
        } catch (exception: Exception) {
            RepoResponse.create(
                exception
            )
        }
    }

    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> {
        return try {
            RepoResponse.create(endpoints.getStoreStatus())
        } catch (exception: Exception) {
            RepoResponse.create(
                exception
            )
        }
    }

    override suspend fun clearStoreInfo() {
        TODO("Not yet implemented")
    }
}
