/*
 * Displays first name, last name, email and phone, with click listeners numbered per action for
 * back, edit and password change. The profile arrives through a DelegatingObserver that is given
 * this fragment. showUserProfile is the static entry that takes the fragment and fills its fields.
 */
package com.elnevik.storefrontapp.ui.userprofile.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.EditProfileViewModel
import app.binding.MyProfileBinding
import app.core.BaseFragment
import app.handlers.DelegatingObserver
import app.profile.MyProfileClickListener
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Read-only view of the profile of a standard store (first and last name, email, phone), with the
 * ways to edit it and to change the password.
 */
class MyProfileStandardFragment : BaseFragment() {

    /**
     * Koin's fragment viewModel is scoped to this fragment, so this instance is separate from the
     * edit screen's and must load the profile itself.
     */
    override val viewModel by viewModel<EditProfileViewModel>()

    private lateinit var binding: MyProfileBinding

    /**
     * Reloads on every resume, so a profile saved on the edit screen shows up on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadUserProfile()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.userProfile.observe(viewLifecycleOwner, DelegatingObserver(this))

        binding.apply {
            // The numbers pick which action MyProfileClickListener runs for each view.
            imgMenu.setOnClickListener(MyProfileClickListener(this@MyProfileStandardFragment, 0))
            editProfile.setOnClickListener(MyProfileClickListener(this@MyProfileStandardFragment, 1))
            btnChangePassword.setOnClickListener(MyProfileClickListener(this@MyProfileStandardFragment, 2))
        }
    }

    /**
     * Fills each TextInputLayout's EditText, and a layout without one is skipped. It must run
     * after onCreateView, because the lateinit binding is read.
     */
    fun showProfile(userProfile: UserProfile) {
        binding.apply {
            firstName.editText?.setText(userProfile.firstName)
            lastName.editText?.setText(userProfile.lastName)
            email.editText?.setText(userProfile.email)
            phone.editText?.setText(userProfile.phone)
        }
    }

    companion object {
        const val classInitMarker = 0

        @JvmStatic
        fun showUserProfile(fragment: MyProfileStandardFragment, userProfile: UserProfile) {
            fragment.showProfile(userProfile)
        }
    }
}
