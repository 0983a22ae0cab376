/*
 * Persists the store and the user-selected branch as JSON strings in SharedPreferences, with Moshi
 * adapters converting in both directions. Each save serializes a model and writes it under its own
 * key, and each read fetches that key and parses it. A missing key gives null or an error
 * response. getCurrentBranchId prefers the saved branch and falls back to the cached store's
 * current branch, so it depends on saveUserSelectedBranch or saveStoreInfo having run first.
 * clearStoreInfo removes only the store key and leaves the saved branch in place.
 */
package app.store

import retrofit2.Response

import android.content.SharedPreferences

import app.locale.PreferenceEditor.getPreference
import app.locale.PreferenceEditor.setPreference

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus

import com.squareup.moshi.Moshi

class StoreLocalDataSource(
    private val moshi: Moshi,
    private val prefs: SharedPreferences
) : StoreDataSource {

    override suspend fun getUserSelectedBranch(): Branch? {
        val json = moshi.adapter(Branch::class.java)
        // A missing key reads as null, so the parse is skipped and the method returns null.
        val string = prefs.getPreference<String?>(PREF_CURRENT_BRANCH, null)
        val branch = string?.let { json.fromJson(it) }
        return branch
    }

    override suspend fun getCurrentBranchId(): Int? {
        val currentBranch = getUserSelectedBranch()
        if (currentBranch != null) {
            return currentBranch.id
        }
        // No saved branch: use the current branch of the cached store
        return when (val response = getStoreInfo(false)) {
            is RepoSuccessResponse -> response.body.data.currentBranch?.id
            else -> null
        }
    }

    override suspend fun saveUserSelectedBranch(branch: Branch) {
        val json = moshi.adapter(Branch::class.java)
        val storeAsString = json.toJson(branch)
        prefs.setPreference(PREF_CURRENT_BRANCH, storeAsString)
    }

    override suspend fun saveStoreInfo(store: Store) {
        val json = moshi.adapter(Store::class.java)
        val storeAsString = json.toJson(store)
        prefs.setPreference(PREF_STORE, storeAsString)
    }

    /**
     * updateTotalCart is not read here; the result comes only from the cached JSON.
     */
    override suspend fun getStoreInfo(updateTotalCart: Boolean): RepoResponse<GenericResponse<Store>> {
        val json = moshi.adapter(Store::class.java)
        val string = prefs.getPreference<String?>(PREF_STORE, null)
        val store = string?.let { json.fromJson(it) as Store }
        // Wraps the cached store in a successful Retrofit response, so callers get the same type
        // as from a network fetch; with nothing cached, an Exception with no message builds the
        // non-success response instead.
        return store?.let {
            RepoResponse.create(
                Response.success(GenericResponse(data = it))
            )
        } ?: RepoResponse.create(Exception())
    }

    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> {
        TODO("Not yet implemented")
    }

    override suspend fun clearStoreInfo() {
        prefs.edit().remove(PREF_STORE).apply()
    }

    companion object {
        private const val PREF_STORE = "PREF_STORE"
        private const val PREF_CURRENT_BRANCH = "PREF_CURRENT_BRANCH"
    }
}
