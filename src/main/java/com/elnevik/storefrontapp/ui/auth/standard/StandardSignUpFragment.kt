/*
 * Collects the sign-up form, hands the trimmed values to the shared AuthViewModel and reflects its
 * answers: local field errors, server validation errors, password checks, the chosen country and
 * the registered-user dialog. The view model's LiveData and the view clicks reach the fragment
 * through StandardSignUpObserver and StandardSignUpClickListener, each given an index. The
 * companion's static functions take the fragment as their first argument, so those handlers can
 * drive its private members. Each submission first hides every error, so only the errors of the
 * latest attempt stay visible.
 */
package com.elnevik.storefrontapp.ui.auth.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.auth.AuthViewModel
import app.auth.CountrySelectionFragment
import app.binding.RegisterFormBinding
import app.core.BaseFragment
import app.ui.GenericDialogFragment
import auth.StandardSignUpClickListener
import auth.StandardSignUpObserver
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.ui.auth.AuthField
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Sign-up form of a standard store. Local checks run in AuthViewModel.signUp; after a successful
 * sign-up a dialog says the PIN was emailed, and its button opens the email verification screen.
 */
class StandardSignUpFragment : BaseFragment(), GenericDialogFragment.DialogListener {

    /**
     * Shared with the other auth screens, so the email kept by signUp reaches the PIN screen.
     */
    override val viewModel: AuthViewModel by sharedViewModel()

    /**
     * Set in onCreateView; every handler reads it, so none of them may run before the view exists.
     */
    private lateinit var binding: RegisterFormBinding

    /**
     * One sheet per fragment instance, reused on every tap of selectCountry.
     */
    private val countriesBottomSheet = CountrySelectionFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standard_sign_up, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // attached fresh with each new view instead of piling up.
        viewModel.apply {
            // The numbers pick which handler StandardSignUpObserver runs for each source.
            onPasswordFitRestrictions.observe(viewLifecycleOwner, StandardSignUpObserver(this@StandardSignUpFragment, 0))
            validationMessage.observe(viewLifecycleOwner, StandardSignUpObserver(this@StandardSignUpFragment, 1))
            onUserRegisteredSuccessfully.observe(viewLifecycleOwner, StandardSignUpObserver(this@StandardSignUpFragment, 2))
            onValidation.observe(viewLifecycleOwner, StandardSignUpObserver(this@StandardSignUpFragment, 3))
            selectedCountry.observe(viewLifecycleOwner, StandardSignUpObserver(this@StandardSignUpFragment, 4))
        }

        binding.apply {
            // The numbers pick which action StandardSignUpClickListener runs for each view.
            btnCreateAccount.setOnClickListener(StandardSignUpClickListener(this@StandardSignUpFragment, 0))
            selectCountry.setOnClickListener(StandardSignUpClickListener(this@StandardSignUpFragment, 1))
            txtSignIn.setOnClickListener(StandardSignUpClickListener(this@StandardSignUpFragment, 2))
        }

        // The sheet's pick goes to the shared view model, not straight to the button, so the
        // choice outlives this view.
        countriesBottomSheet.onSelectCountryListener = { viewModel.setSelectedCountry(it) }
    }

    /**
     * Hides the old messages before validating, so the messages of this attempt replace those of
     * the last.
     */
    private fun createAccount() {
        clearErrors()
        // Every value is trimmed, so " ann " is sent as "ann"; the order must match signUp's first
        // name, last name, password, email, phone parameters.
        viewModel.signUp(
            binding.firstNameEditText.text.toString().trim(),
            binding.lastNameEditText.text.toString().trim(),
            binding.passwordEditText.text.toString().trim(),
            binding.emailEditText.text.toString().trim(),
            binding.phone.text.toString().trim()
        )
    }

    private fun clearErrors() {
        binding.apply {
            validationTxtFirstName.visibility = View.GONE
            validationTxtLastName.visibility = View.GONE
            validationTxtEmail.visibility = View.GONE
            validationTxtPassword.visibility = View.GONE
            // The mobile error is hidden through the bound flag, the same flag showFieldError sets
            // to show it.
            setMobileFieldIsEmpty(false)
        }
    }

    /**
     * Puts the message in the text under the field and shows it. The when is an expression over
     * every AuthField, so a new enum entry needs a branch here or the build fails.
     */
    private fun showFieldError(field: AuthField, message: String) {
        binding.apply {
            val textView = when (field) {
                AuthField.FIRST_NAME -> validationTxtFirstName
                AuthField.LAST_NAME -> validationTxtLastName
                AuthField.EMAIL -> validationTxtEmail
                AuthField.PASSWORD -> validationTxtPassword
                AuthField.PHONE -> validationTxtMobile
            }
            textView.text = message
            // The mobile text's visibility is bound to mobileFieldIsEmpty.
            if (field == AuthField.PHONE) setMobileFieldIsEmpty(true) else textView.visibility = View.VISIBLE
        }
    }

    /**
     * Field errors sent back by the server (validation_errors), shown under the matching field.
     */
    private fun showServerErrors(errors: HashMap<ValidationException.EnumFormValidation, String>?) {
        // A null map does nothing. NAME goes to the first-name text only, and keys with no branch
        // are dropped. Example: {EMAIL: "taken", TELEPHONE: "bad"} shows "taken" under email and
        // "bad" under the phone field.
        errors?.forEach { (key, message) ->
            when (key) {
                ValidationException.EnumFormValidation.NAME -> showFieldError(AuthField.FIRST_NAME, message)
                ValidationException.EnumFormValidation.EMAIL -> showFieldError(AuthField.EMAIL, message)
                ValidationException.EnumFormValidation.PHONE,
                ValidationException.EnumFormValidation.TELEPHONE -> showFieldError(AuthField.PHONE, message)
                else -> {}
            }
        }
    }

    private fun showCountry(country: Country) {
        // The button reads the flag, a space, then the country code.
        binding.selectCountry.text = "${country.flagUnicode} ${country.countryCode}"
        // Dismissed only while showing, since LiveData also delivers the last country to a newly
        // attached observer while the sheet is closed.
        if (countriesBottomSheet.isVisible) countriesBottomSheet.dismiss()
    }

    /**
     * The "PIN sent" dialog's button opens the PIN screen for the address just registered.
     */
    override fun onPositive() {
        findNavController().navigate(
            R.id.action_standardSignUpFragment_to_emailVerificationCodeFragment,
            bundleOf("email" to viewModel.email.value)
        )
    }

    /**
     * Nothing happens for the dialog's other button; the user stays on the filled form.
     */
    override fun onNegative() {
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Only true hides the password error; false or null leave it as it is, so a message set by
         * showFieldError stays until the password fits.
         */
        @JvmStatic
        fun onPasswordValidityChanged(fragment: StandardSignUpFragment, valid: Boolean?) {
            if (valid == true) fragment.binding.validationTxtPassword.visibility = View.GONE
        }

        /**
         * The pair's first part picks the text under the form, the second is the message shown in
         * it.
         */
        @JvmStatic
        fun onFieldErrorChanged(fragment: StandardSignUpFragment, error: Pair<AuthField, String>) =
            fragment.showFieldError(error.first, error.second)

        @JvmStatic
        fun showValidationErrors(
            fragment: StandardSignUpFragment,
            errors: HashMap<ValidationException.EnumFormValidation, String>?
        ) = fragment.showServerErrors(errors)

        @JvmStatic
        fun onCountrySelected(fragment: StandardSignUpFragment, country: Country) = fragment.showCountry(country)

        /**
         * The clicked view is not used; the values are read from the binding.
         */
        @JvmStatic
        fun onCreateAccountClick(fragment: StandardSignUpFragment, view: View?) = fragment.createAccount()

        /**
         * Shows the single sheet kept by the fragment in the child fragment manager, with no tag.
         */
        @JvmStatic
        fun onSelectCountryClick(fragment: StandardSignUpFragment, view: View?) =
            fragment.countriesBottomSheet.show(fragment.childFragmentManager, null)
    }
}
