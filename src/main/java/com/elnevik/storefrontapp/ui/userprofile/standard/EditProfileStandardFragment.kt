/*
 * Shows first name, last name, email and phone, lets the user pick a dial-code country from a
 * bottom sheet, and sends the trimmed names and phone to the view model's validated update. Each
 * view-model source and each click is routed through a numbered observer or listener object. The
 * companion's static functions take the fragment as an argument and call its private handlers, so
 * code outside the class can reach them. A country chosen in the sheet is handed to the view
 * model, and showCountry both labels the button and closes the sheet.
 */
package com.elnevik.storefrontapp.ui.userprofile.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.account.EditProfileViewModel
import app.account.updateProfileValidationContinuation
import app.auth.CountrySelectionFragment
import app.binding.FragmentEditProfileBinding
import app.core.BaseFragment
import app.profile.EditProfileClickListener
import app.profile.EditProfileObserver
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edits first name, last name and phone (with its dial code) of a standard store's user. The
 * screen closes once the profile has been saved.
 */
class EditProfileStandardFragment : BaseFragment() {

    override val viewModel by viewModel<EditProfileViewModel>()

    private lateinit var binding: FragmentEditProfileBinding

    /**
     * One sheet per fragment instance, reused on every tap of selectCountry.
     */
    private val countriesBottomSheet = CountrySelectionFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // The numbers pick which handler EditProfileObserver runs for each source.
            userProfile.observe(viewLifecycleOwner, EditProfileObserver(this@EditProfileStandardFragment, 0))
            updateProfileStatus.observe(viewLifecycleOwner, EditProfileObserver(this@EditProfileStandardFragment, 1))
            selectedCountry.observe(viewLifecycleOwner, EditProfileObserver(this@EditProfileStandardFragment, 2))
            fieldsValidation.observe(viewLifecycleOwner, EditProfileObserver(this@EditProfileStandardFragment, 3))
        }

        binding.apply {
            // 0 leaves the screen; 1 hands the clicked view to onViewClicked.
            imgMenu.setOnClickListener(EditProfileClickListener(this@EditProfileStandardFragment, 0))
            save.setOnClickListener(EditProfileClickListener(this@EditProfileStandardFragment, 1))
            selectCountry.setOnClickListener(EditProfileClickListener(this@EditProfileStandardFragment, 1))
        }

        // The sheet's listener only hands the choice to the view model; closing the sheet is left
        // to showCountry.
        countriesBottomSheet.onSelectCountryListener = { viewModel.setSelectedCountry(it) }

        viewModel.loadUserProfile()
    }

    /**
     * Tells save and selectCountry apart by view id; any other id does nothing here.
     */
    private fun onClick(view: View) {
        when (view.id) {
            // The same sheet object is shown each time, in the child fragment manager and with no
            // tag.
            R.id.select_country -> countriesBottomSheet.show(childFragmentManager, null)
            R.id.save -> viewModel.viewModelScope.launch {
                // Each value is null when its field has no EditText or no text, and is trimmed
                // otherwise, e.g. "  abc " becomes "abc". The email field is not sent.
                viewModel.updateProfileValidationContinuation(
                    binding.firstName.editText?.text?.toString()?.trim(),
                    binding.lastName.editText?.text?.toString()?.trim(),
                    binding.phone.text?.toString()?.trim()
                )
            }
        }
    }

    /**
     * Email is shown here even though the save sends only first name, last name and phone.
     */
    private fun showProfile(userProfile: UserProfile) {
        binding.apply {
            firstName.editText?.setText(userProfile.firstName)
            lastName.editText?.setText(userProfile.lastName)
            email.editText?.setText(userProfile.email)
            phone.setText(userProfile.phone)
        }
    }

    private fun showCountry(country: Country) {
        binding.selectCountry.text = "${country.flagUnicode} ${country.countryCode}"
        // Only a sheet that is on screen is dismissed; a country set while the sheet is closed
        // just relabels the button.
        if (countriesBottomSheet.isVisible) countriesBottomSheet.dismiss()
    }

    /**
     * Each pair holds a TextInputLayout view id and a string resource id for its error text; the
     * errors of an earlier attempt are cleared first.
     */
    private fun showErrors(list: ArrayList<Pair<Int?, Int?>>) {
        // Only these two layouts are cleared before the new errors are applied; an error on any
        // other layout stays until a pair for it arrives.
        binding.firstName.error = null
        binding.lastName.error = null
        list.forEach {
            // A pair with a null view id, or with an id that has no view under the root, is
            // skipped.
            val item = it.first?.let { id -> binding.root.findViewById<TextInputLayout>(id) } ?: return@forEach
            // A null string resource clears the error. For example, the pair (firstName's id, a
            // string id) shows that string under the first-name field.
            item.error = it.second?.let { res -> getString(res) }
        }
    }

    companion object {
        const val classInitMarker = 0

        /**
         * Each function takes the fragment explicitly and calls its private handler, so classes
         * outside this one can reach it.
         */
        @JvmStatic
        fun onViewClicked(fragment: EditProfileStandardFragment, view: View) = fragment.onClick(view)

        @JvmStatic
        fun onProfileLoaded(fragment: EditProfileStandardFragment, userProfile: UserProfile) =
            fragment.showProfile(userProfile)

        @JvmStatic
        fun onCountryChanged(fragment: EditProfileStandardFragment, country: Country) = fragment.showCountry(country)

        @JvmStatic
        fun onListLoaded(fragment: EditProfileStandardFragment, list: ArrayList<Pair<Int?, Int?>>) =
            fragment.showErrors(list)
    }
}
