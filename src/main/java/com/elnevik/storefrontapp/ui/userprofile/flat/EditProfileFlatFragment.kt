/*
 * Loads the profile into a single full-name field. On save, it sends the trimmed text to the view
 * model's name update, and the first emission of the update status takes the screen back. The
 * observers are attached before loadUserProfile asks for the profile.
 */
package com.elnevik.storefrontapp.ui.userprofile.flat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.EditProfileViewModel
import app.account.updateProfileNameContinuation
import app.binding.EditProfileBinding
import app.core.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edits the full name of a flat store's user (split into first and last name on save). The screen
 * closes once the profile has been saved.
 */
class EditProfileFlatFragment : BaseFragment() {

    override val viewModel by viewModel<EditProfileViewModel>()

    private lateinit var binding: EditProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every profile emission overwrites the field, so a reload after the user has typed
        // replaces the typed text.
        viewModel.userProfile.observe(viewLifecycleOwner) { binding.fullName.setText(it.fullName) }
        // Any emitted status navigates up, whatever its value.
        viewModel.updateProfileStatus.observe(viewLifecycleOwner) { findNavController().navigateUp() }

        binding.imgMenu.setOnClickListener { findNavController().navigateUp() }
        binding.save.setOnClickListener {
            // The save runs in viewModelScope, which lives as long as the view model rather than
            // as long as this view.
            viewModel.viewModelScope.launch {
                viewModel.updateProfileNameContinuation(binding.fullName.text.toString().trim())
            }
        }

        viewModel.loadUserProfile()
    }
}
