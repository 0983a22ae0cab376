/*
 * Shows the profile's full name and phone in two fields and opens the name editor through the
 * navigation action. The profile is loaded only from onResume, which runs after onViewCreated has
 * attached the observer. Every return to this screen, including from the editor, therefore loads
 * the profile again.
 */
package com.elnevik.storefrontapp.ui.userprofile.flat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.EditProfileViewModel
import app.binding.FragmentMyProfileBinding
import app.core.BaseFragment
import app.handlers.DelegatingObserver
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Read-only view of the profile of a flat store: full name and phone number, with the way to edit
 * the name.
 */
class MyProfileFlatFragment : BaseFragment() {

    override val viewModel by viewModel<EditProfileViewModel>()

    private lateinit var binding: FragmentMyProfileBinding

    override fun onResume() {
        super.onResume()
        viewModel.loadUserProfile()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is given this fragment; showUserProfile below is the static entry that
        // takes the fragment as an argument and writes into its binding.
        viewModel.userProfile.observe(viewLifecycleOwner, DelegatingObserver(this))

        binding.imgMenu.setOnClickListener { findNavController().navigateUp() }
        binding.editProfile.setOnClickListener {
            findNavController().navigate(R.id.action_myProfileFlatFragment_to_editFlatProfileFragment)
        }
    }

    /**
     * Needs the binding from onCreateView; calling it earlier throws, because the lateinit field
     * is still unset.
     */
    fun showProfile(userProfile: UserProfile) {
        binding.fullName.setText(userProfile.fullName)
        binding.phoneNumber.setText(userProfile.phone)
    }

    companion object {
        @JvmStatic
        fun showUserProfile(fragment: MyProfileFlatFragment, userProfile: UserProfile) {
            fragment.showProfile(userProfile)
        }
    }
}
