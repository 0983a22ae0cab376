/*
 * Collects an email and password and, when both are non-blank after trimming, passes them to the
 * activity-shared AuthViewModel's login; any loginSuccess emission then pops this screen off the
 * back stack. Red "required" hints are shown by onLoginClicked for each empty field and hidden
 * again by text watchers once that field has non-blank text. The guest-login link is visible only
 * when the view model's showGuestLogin is true and the navigation argument hasGuestLogin also
 * allows it. The binding made in onCreateView must exist before onViewCreated wires the listeners
 * and observers.
 */
package com.elnevik.storefrontapp.ui.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elnevik.storefrontapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.auth.AuthViewModel
import app.auth.LoginByEmailFragmentArgs
import app.auth.LoginByEmailFragmentDirections
import app.binding.LoginBindingBase
import app.core.BaseFragment

class LoginByEmailFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other auth screens
     * using it see the same login state.
     */
    override val viewModel: AuthViewModel by sharedViewModel()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: LoginBindingBase
    private val args: LoginByEmailFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        viewBinding = LoginBindingBase.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.loginBtn.setOnClickListener {
            onLoginClicked()
        }

        viewBinding.emailEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Typing only ever hides the hint; clearing the field again does not bring
                        // it back until the next login click.
                        if (s.isNullOrBlank().not()) {
                            viewBinding.emailFieldRequired.visibility = View.GONE
                        }
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                    }
                }
        )

        viewBinding.passEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrBlank().not()) {
                            viewBinding.passFieldRequired.visibility = View.GONE
                        }
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                    }
                }
        )

        // The emitted value is ignored, so any emission, including a replayed one when the view is
        // recreated, pops the back stack.
        viewModel.loginSuccess.observe(
                viewLifecycleOwner,
                Observer {
                    findNavController().popBackStack()
                }
        )

        viewModel.showGuestLogin.observe(
                viewLifecycleOwner,
                Observer { showGuestLogin -> updateGuestLoginVisibility(showGuestLogin) }
        )

        viewBinding.guestLogin.setOnClickListener {
            // Passes true as the phone screen's navigation argument.
            findNavController().navigate(LoginByEmailFragmentDirections.actionLoginByEmailFragmentToLoginByPhoneNumberFragment(true))
        }

        viewBinding.forgetPass.setOnClickListener {
            findNavController().navigate(R.id.action_login_to_forget_password)
        }

        viewBinding.createAccount.setOnClickListener {
            findNavController().navigate(R.id.action_login_by_email_to_signup)
        }
    }

    private fun onLoginClicked() {
        // Trimming makes whitespace-only input count as empty, so "   " is treated like "".
        val email = viewBinding.emailEditText.text.toString().trim()
        val pass = viewBinding.passEditText.text.toString().trim()

        if (email.isNotEmpty() && pass.isNotEmpty()) {
            viewModel.login(email, pass)
        } else {
            if (email.isEmpty()) {
                viewBinding.emailFieldRequired.visibility = View.VISIBLE
            }
            if (pass.isEmpty()) {
                viewBinding.passFieldRequired.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Entry points of LoginByEmailClickListener and LoginByEmailObserver.
     */
    companion object {
        const val classInit = 0

        @JvmStatic
        fun onViewCreated0(fragment: LoginByEmailFragment, view: View?) = fragment.onLoginClicked()

        @JvmStatic
        fun initViewModelObservers(fragment: LoginByEmailFragment, showGuestLogin: Boolean?) =
            fragment.updateGuestLoginVisibility(showGuestLogin)
    }

    private fun updateGuestLoginVisibility(showGuestLogin: Boolean?) {
        // A null or false value hides the link, and so does a false hasGuestLogin even when the
        // view model emits true.
        viewBinding.guestLogin.visibility = if (showGuestLogin == true && args.hasGuestLogin)
            View.VISIBLE else View.GONE
    }
}
