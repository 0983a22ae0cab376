/*
 * Shows the user profile screen. The profile is reloaded on each resume, and five view model
 * streams feed the fragment through UserProfileObserver instances indexed 0 to 4. Five click
 * targets are wired the same way through UserProfileClickListener. showProfile reveals the layout
 * and hides the personal-information entry when no name is known. setCurrentStoreMode caches the
 * store mode that navigateToMyProfile later uses to pick a destination. When a branch is chosen in
 * the bottom sheet, the selected branch is fetched before onRetry runs.
 */
package com.elnevik.storefrontapp.ui.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.UserProfileClickListener
import app.account.UserProfileObserver
import app.account.UserProfileViewModel
import app.store2.MenuBranchesBottomSheetFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.store.models.StoreMode
import app.core.BaseFragment
import app.binding.UserProfileBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileFragment : BaseFragment(), MenuBranchesBottomSheetFragment.BranchSelectionListener {
    override val viewModel by viewModel<UserProfileViewModel>()
    private lateinit var binding: UserProfileBinding

    /**
     * Null until a store mode is set. Null leads to the standard profile route.
     */
    private var currentStoreMode: StoreMode? = null

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first time, so the profile is
        // fetched again each time.
        viewModel.loadUserProfile()
    }

    override fun onBranchSelected() {
        // Runs before onRetry, so the selected branch is requested before the retry starts.
        viewModel.getUserSelectedBranch()
        onRetry()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UserProfileBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            goToLoginByPhone.observe(viewLifecycleOwner, UserProfileObserver(this@UserProfileFragment, 0))
            goToLoginByEmail.observe(viewLifecycleOwner, UserProfileObserver(this@UserProfileFragment, 1))
            userProfile.observe(viewLifecycleOwner, UserProfileObserver(this@UserProfileFragment, 2))
            // Inside apply the view model is the nearest receiver, so this currentStoreMode is the
            // view model's stream, not the fragment's field of the same name.
            currentStoreMode.observe(viewLifecycleOwner, UserProfileObserver(this@UserProfileFragment, 3))
            logoutStatus.observe(viewLifecycleOwner, UserProfileObserver(this@UserProfileFragment, 4))
        }

        binding.apply {
            signout.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 0))
            selectBranch.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 1))
            myPersonalInformation.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 2))
            myOrders.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 3))
            imgMenu.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 4))
        }
    }

    fun showProfile(userProfile: UserProfile) {
        binding.apply {
            // The root is made visible here, once a profile has arrived.
            root.visibility = View.VISIBLE

            // Hidden only when both the first and the last name are missing
            myPersonalInformation.visibility =
                if (!userProfile.firstName.isNullOrEmpty() || !userProfile.lastName.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Passing null clears the cache, which sends the next navigation to the standard profile.
     */
    fun setCurrentStoreMode(storeMode: StoreMode?) {
        currentStoreMode = storeMode
    }

    fun navigateToMyProfile(view: View) {
        findNavController().navigate(
            if (currentStoreMode == StoreMode.FLAT) {
                R.id.action_userProfileFragment_to_myProfileFlatFragment
            } else {
                R.id.action_userProfileFragment_to_myProfileStandardFragment
            }
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
