/*
 * Shows the checkout contact-details form and keeps it in sync with CheckoutContactViewModel in
 * both directions. Edits in each text field go straight to a view-model setter, and the view
 * model's LiveData streams come back through CheckoutObserver to the public handler methods below.
 * Those handlers only change binding variables and widgets, so viewBinding, set in onCreateView,
 * must exist before any observer fires. A finished profile goes to the navigation back stack under
 * CONTACT_DETAILS_DATA, where a reader can pick it up.
 */
package com.elnevik.storefrontapp.ui.checkout.contactDetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import app.binding.ContactDetailsBinding
import app.checkout.CheckoutObserver
import app.core.BaseFragment
import app.core.BaseViewModel
import app.handlers.ViewClickListener

import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactViewModel.ContactField

import app.util.ValueHolder

import java.util.HashMap

import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutContactDetailsFragment : BaseFragment() {
    //-------------------------------------------------
    // Instances & Variables
    //-------------------------------------------------
    override val viewModel: CheckoutContactViewModel by viewModel()
    /**
     * Lateinit, so any handler that runs before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ContactDetailsBinding

    //-------------------------------------------------
    // Optional Functions
    //-------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = ContactDetailsBinding.inflate(
            inflater, container, false
        )

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.layoutTitle.setOnClickListener(ViewClickListener(this))

        // The second argument selects which handler of this fragment the observer forwards to
        viewModel.onProfileData.observe(viewLifecycleOwner, CheckoutObserver(this, 0))
        // Each stream is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and are delivered again when it is recreated.
        viewModel.onEditableField.observe(viewLifecycleOwner, CheckoutObserver(this, 1))
        viewModel.onEmailMandatory.observe(viewLifecycleOwner, CheckoutObserver(this, 2))
        viewModel.onStoreModeFlat.observe(viewLifecycleOwner, CheckoutObserver(this, 3))
        viewModel.onSelectedCountry.observe(viewLifecycleOwner, CheckoutObserver(this, 4))
        viewModel.onValidation.observe(viewLifecycleOwner, CheckoutObserver(this, 5))
        viewModel.onSetData.observe(viewLifecycleOwner, CheckoutObserver(this, 6))

        // Text from setText in populateProfile also fires these watchers, so loading a profile
        // pushes every field back into the view model.
        viewBinding.edtFullName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable reaches the view model as null, not as an empty string.
                viewModel.setFullName(editable?.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        viewBinding.edtFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setFirstName(editable?.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        viewBinding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setPhone(editable?.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        viewBinding.edtLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setLastName(editable?.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        viewBinding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setEmail(editable?.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    //-------------------------------------------------
    // Action Functions
    //-------------------------------------------------
    fun observeFieldError(holder: ValueHolder<*, *>) {
        // holder.first picks the field and holder.second must be a Boolean, or the cast throws
        // ClassCastException; any other key does nothing.
        when (holder.first) {
            ContactField.FIRST_NAME -> viewBinding.setShowFNameRequiredTxt(holder.second as Boolean)
            ContactField.LAST_NAME -> viewBinding.setShowLNameRequiredTxt(holder.second as Boolean)
            ContactField.FULL_NAME -> viewBinding.setShowFullNameRequiredTxt(holder.second as Boolean)
            ContactField.EMAIL -> viewBinding.setShowEmailRequiredTxt(holder.second as Boolean)
            ContactField.PHONE -> viewBinding.setShowPhoneRequiredTxt(holder.second as Boolean)
        }
    }

    /**
     * Fields are filled in this order, and each setText updates the view model through its
     * watcher.
     */
    fun populateProfile(profile: UserProfile) {
        with(viewBinding) {
            edtFullName.setText(profile.fullName)
            edtPhoneNumber.setText(profile.phoneWithoutCountry)
            edtFirstName.setText(profile.firstName)
            edtLastName.setText(profile.lastName)
            edtEmail.setText(profile.email)
        }
    }

    //-------------------------------------------------
    // Events
    //-------------------------------------------------
    fun toggleExpanded(view: View?) {
        // A never-set flag counts as false, so the first click expands the form: null becomes
        // true, true becomes false.
        viewBinding.setIsExpanded(!(viewBinding.mIsExpanded ?: false))
    }

    /**
     * The profile is marked done only when it is non-null, and any shown error is cleared in both
     * cases.
     */
    fun returnProfileResult(profile: UserProfile?) {
        with(viewBinding) {
            setIsDone(profile != null)
            setError(null)
        }
        // A null profile is stored too, which overwrites an earlier result under the same key;
        // nothing is stored if there is no current entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.set(CONTACT_DETAILS_DATA, profile)
    }

    fun showCountry(country: Country) {
        // Shows the flag text, one space, then the code, for example flag plus "FR".
        viewBinding.txtSelectCountry.text = "${country.flagUnicode} ${country.countryCode}"
    }

    fun setProgressVisible(isEmailMandatory: Boolean?) {
        // Despite the method name, this sets only the isEmailMandatory binding variable.
        viewBinding.setIsEmailMandatory(isEmailMandatory)
    }

    /**
     * An unknown key takes the else branch, which returns from the whole method without changing
     * any field.
     */
    fun setFieldEnabled(holder: ValueHolder<*, *>) {
        (when (holder.first) {
            ContactField.FIRST_NAME -> viewBinding.edtFirstName
            ContactField.LAST_NAME -> viewBinding.edtLastName
            ContactField.FULL_NAME -> viewBinding.edtFullName
            ContactField.EMAIL -> viewBinding.edtEmail
            ContactField.PHONE -> viewBinding.edtPhoneNumber
            else -> return
        })?.isEnabled = holder.second as Boolean
    }

    fun setFormEnabled(enabled: Boolean?) {
        // The same value, null included, sets both the flat and the expanded state.
        viewBinding.setIsFlat(enabled)
        viewBinding.setIsExpanded(enabled)
    }

    fun showValidationErrors(map: HashMap<EnumFormValidation, String?>?) {
        // A null map fails all three checks and falls to the else branch.
        if ((map?.containsKey(EnumFormValidation.NAME) == true) ||
            (map?.containsKey(EnumFormValidation.EMAIL) == true) ||
            (map?.containsKey(EnumFormValidation.TELEPHONE) == true)) {
            // Validation runs again so the per-field required flags come back from the view model.
            viewModel.validateFields()
            viewBinding.setIsDone(false)
            // Only the NAME message is shown, so an EMAIL or TELEPHONE error on its own sets the
            // error to null.
            viewBinding.setError(map?.get(EnumFormValidation.NAME))
        } else {
            with(viewBinding) {
                // The full-name and phone required flags are not reset here and keep their last
                // values.
                setShowFNameRequiredTxt(false)
                setShowLNameRequiredTxt(false)
                setShowEmailRequiredTxt(false)
                setError(null)
            }
        }
        // Applies the changed binding variables at once instead of on the next frame.
        viewBinding.executePendingBindings()
    }

    //-------------------------------------------------
    // Constants
    //-------------------------------------------------
    companion object {
        /**
         * The key both writer and reader must use for the profile in the SavedStateHandle.
         */
        const val CONTACT_DETAILS_DATA = "CONTACT_DETAILS_DATA"

        /**
         * Title click (ViewClickListener): opens or closes the form.
         */
        fun toggleExpanded(fragment: CheckoutContactDetailsFragment, view: View?) {
            fragment.toggleExpanded(view)
        }

    }
}
