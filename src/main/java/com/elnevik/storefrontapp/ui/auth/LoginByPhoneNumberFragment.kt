/*
 * Takes a phone number and asks the activity-shared AuthViewModel to send a verification code; any
 * codeSent emission then moves to the verification screen, forwarding this screen's asGuest
 * argument. A country picked in the bottom sheet is stored in the view model's selectedCountry.
 * The observer of that value writes the flag and code onto the selector and closes the sheet, so
 * the label changes only through the view model.
 */
package com.elnevik.storefrontapp.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elnevik.storefrontapp.data.auth.models.Country
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.auth.AuthViewModel
import app.auth.CountrySelectionFragment
import app.auth.LoginByPhoneNumberFragmentArgs
import app.auth.LoginByPhoneNumberFragmentDirections
import app.binding.LoginByPhoneBinding
import app.core.BaseFragment

class LoginByPhoneNumberFragment : BaseFragment() {

    override val viewModel: AuthViewModel by sharedViewModel()

    private lateinit var binding: LoginByPhoneBinding
    /**
     * One sheet instance per fragment instance, reused for every show call.
     */
    private val countriesBottomSheet = CountrySelectionFragment()
    private val args: LoginByPhoneNumberFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = LoginByPhoneBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.codeSent.observe(
                viewLifecycleOwner,
                Observer<Boolean> {
                    // The Boolean is not checked, so a false emission also navigates.
                    navigateToNextScreen()
                }
        )

        binding.continueBtn.setOnClickListener { loginClicked() }

        binding.selectCountry.setOnClickListener {
            countriesBottomSheet.show(childFragmentManager, null)
        }

        viewModel.selectedCountry.observe(
                viewLifecycleOwner,
                Observer<Country> { onViewCreated1(this, it) }
        )

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // The sheet only reports the choice; the label update comes from the selectedCountry
        // observer above.
        countriesBottomSheet.onSelectCountryListener = { viewModel.setSelectedCountry(it) }
    }


    private fun loginClicked() {
        val phone = binding.phone.text.toString().trim()

        if (phone.isEmpty()) {
            binding.fieldRequired.visibility = View.VISIBLE
        } else {
            // Cleared on a valid click so that a hint left from an earlier empty attempt goes
            // away.
            binding.fieldRequired.visibility = View.GONE
            viewModel.sendVerificationCodeToPhoneNumber(phone)
        }
    }

    private fun navigateToNextScreen() {
        findNavController().navigate(
                LoginByPhoneNumberFragmentDirections.actionLoginByPhoneNumberFragmentToVerifyVerificationCodeFragment(args.asGuest)
        )
    }

    /**
     * Entry points of LoginByPhoneClickListener and LoginByPhoneObserver.
     */
    companion object {
        const val classInit = 0

        @JvmStatic
        fun onViewCreated0(fragment: LoginByPhoneNumberFragment, view: View?) = fragment.loginClicked()

        @JvmStatic
        fun onViewCreated2(fragment: LoginByPhoneNumberFragment, view: View?) =
            fragment.countriesBottomSheet.show(fragment.childFragmentManager, null)

        @JvmStatic
        fun onViewCreated(fragment: LoginByPhoneNumberFragment, codeSent: Boolean?) = fragment.navigateToNextScreen()

        @JvmStatic
        fun onViewCreated1(fragment: LoginByPhoneNumberFragment, country: Country) {
            // For example, a flag and the code "+44" become the flag, a single space, then "+44".
            fragment.binding.selectCountry.text = "${country.flagUnicode} ${country.countryCode}"
            // LiveData replays the stored country when the view is observed again, so the sheet
            // may not be showing; the isVisible check skips dismiss in that case.
            if (fragment.countriesBottomSheet.isVisible) fragment.countriesBottomSheet.dismiss()
        }
    }
}
