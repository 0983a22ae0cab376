/*
 * Defines store and branch access; every method after the core ones is an alias. Five of the
 * aliases return getCurrentBranchId, so the store, cart, token-expiry and country ids a caller
 * receives are all the same branch id.
 */
package app.store

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus

/**
 * Store information and the branch the user works with. The id of that branch is the key under
 * which tokens, profile and cart are kept per store.
 */
interface StoreDataSource {

    /**
     * forceRemote skips the cached store.
     */
    suspend fun getStoreInfo(forceRemote: Boolean): RepoResponse<GenericResponse<Store>>

    suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>>

    suspend fun saveStoreInfo(store: Store)

    suspend fun clearStoreInfo()

    suspend fun getUserSelectedBranch(): Branch?

    suspend fun saveUserSelectedBranch(branch: Branch)

    /**
     * The selected branch's id, else the id of the store's current branch.
     */
    suspend fun getCurrentBranchId(): Int?

    // The names below are the ones the screens call; each is one of the operations above.

    suspend fun fetchStore(refresh: Boolean): RepoResponse<GenericResponse<Store>> = getStoreInfo(refresh)

    /**
     * Same as fetchStore: the flag is passed straight through as forceRemote.
     */
    suspend fun getStore(forceUpdate: Boolean): RepoResponse<GenericResponse<Store>> = getStoreInfo(forceUpdate)

    /**
     * Alias of getUserSelectedBranch, as is getSelectedBranch.
     */
    suspend fun getBranch(): Branch? = getUserSelectedBranch()

    suspend fun getSelectedBranch(): Branch? = getUserSelectedBranch()

    /**
     * Alias of getCurrentBranchId, like the four methods below it.
     */
    suspend fun getBranchId(): Int? = getCurrentBranchId()

    /**
     * The per-store key passed with tokens, profile and cart.
     */
    suspend fun getStoreId(): Int? = getCurrentBranchId()

    /**
     * Returns the branch id from getCurrentBranchId.
     */
    suspend fun getCartId(): Int? = getCurrentBranchId()

    /**
     * Returns the branch id from getCurrentBranchId.
     */
    suspend fun getTokenExpiry(): Int? = getCurrentBranchId()

    /**
     * Returns the branch id from getCurrentBranchId.
     */
    suspend fun fetchCountryId(): Int? = getCurrentBranchId()
}
