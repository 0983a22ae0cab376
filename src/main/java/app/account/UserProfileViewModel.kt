/*
 * Drives the user profile screen. It exposes the store mode, the profile and the logout result,
 * along with one-shot events that send the screen to email or phone login. Init starts loading the
 * store mode. loadUserProfile fills in the mode itself if it is still missing, uses the stored
 * profile to choose between a login redirect and a server fetch, and then publishes the fetched
 * profile. logout ends the session on the server before clearing the branch's tokens.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.AuthDataSource
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.core.SingleLiveEvent
import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.StoreMode
import kotlinx.coroutines.launch

class UserProfileViewModel(
    appContextWrapper: AppContextWrapper,
    private val storeDataSource: StoreDataSource,
    private val authDataSource: AuthDataSource
) : BaseViewModel(appContextWrapper) {
    /**
     * Set only from a successful server fetch in loadUserProfile.
     */
    val userProfile = MutableLiveData<UserProfile>()
    val logoutStatus = MutableLiveData<Boolean>()
    /**
     * Receives the selected branch's name, or null if getSelectedBranch returns no branch.
     */
    private val _onUpdateCurrentBranch = MutableLiveData<String>()
    val currentStoreMode = MutableLiveData<StoreMode>();
    /**
     * Kept private and exposed as read-only LiveData, so only this view model can raise the
     * redirects.
     */
    private val _goToLoginByPhone = SingleLiveEvent<Boolean>()
    val goToLoginByPhone: LiveData<Boolean> = _goToLoginByPhone

    private val _goToLoginByEmail = SingleLiveEvent<Boolean>()
    val goToLoginByEmail: LiveData<Boolean> = _goToLoginByEmail

    init {
        viewModelScope.launch {
            // If this fails, currentStoreMode stays null, and loadUserProfile fetches the store
            // again.
            val response = storeDataSource.getStore(false)
            if (response is RepoSuccessResponse)
                // A store that has no mode is treated as FLAT.
                this@UserProfileViewModel.currentStoreMode.value =
                    response.body.data.storeMode ?: StoreMode.FLAT;
        }
    }

    fun getUserSelectedBranch() {
        viewModelScope.launch {
            this@UserProfileViewModel._onUpdateCurrentBranch.value =
                storeDataSource.getSelectedBranch()?.name
        }
    }

    fun loadUserProfile() {
        viewModelScope.launch {
            // The store mode picks the login to open; read it here when init has not stored it yet.
            val store = if (this@UserProfileViewModel.currentStoreMode.value == null) storeDataSource.getStore(false) else null
            if (store is RepoSuccessResponse) this@UserProfileViewModel.currentStoreMode.value = store.body.data.storeMode ?: StoreMode.FLAT
            // The stored profile (no network call) tells whether anyone is logged in before
            // anything is shown.
            val response = authDataSource.getProfile(false, storeDataSource.getBranchId())
            // Example: an error in FLAT mode, or with no mode at all, leads to phone login. A
            // success in STANDARD mode with isEmailEmpty true leads to email login. A success in
            // FLAT mode with an empty email goes on to the server fetch.
            if (response is RepoErrorResponse || (response is RepoSuccessResponse && this@UserProfileViewModel.currentStoreMode.value == StoreMode.STANDARD && response.body.data.isEmailEmpty) ) {
                if (this@UserProfileViewModel.currentStoreMode.value == StoreMode.STANDARD)
                    _goToLoginByEmail.value = true
                else _goToLoginByPhone.value = true
                // Returning here, before showLoading, means a redirect never shows loading.
                return@launch
            }
            showLoading()
            // The second fetch goes to the server (and refreshes the stored copy) and feeds the
            // displayed profile.
            when (val response =
                authDataSource.getProfile(true, storeDataSource.getBranchId())) {
                is RepoSuccessResponse -> {
                    response.body.data.apply {
                        userProfile.value = this
                        resetState()
                    }
                }
                is RepoErrorResponse -> {
                    handleError(response.error, false)
                }
                else -> {}
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            showLoading()
            // A null branch id ends the coroutine here, before the server is asked to log out.
            val branchId = storeDataSource.getBranchId() ?: return@launch
            val response = authDataSource.logout()
            if (response is RepoSuccessResponse) {
                // The tokens and profile kept under this branch id are cleared once the server has
                // ended the session.
                authDataSource.clearTokens(branchId)
                resetState()
                // Set to true only after the tokens are cleared. It is never set to false here.
                this@UserProfileViewModel.logoutStatus.value = true
            }
            else if (response is RepoErrorResponse)
                // handleError gets true here and false in loadUserProfile.
                handleError(response.error, true)
        }
    }

}
