/*
 * Lets the user ask for a password reset by email. The submit button reads the typed email and
 * passes it to the view model's submitForgetRequest. The fragment observes
 * submitForgetRequestStatus and hands only true values on to a DelegatingObserver built on this
 * fragment. The binding is set in onCreateView, so the click listener and onSubmitClick rely on
 * onCreateView having run first.
 */
package com.elnevik.storefrontapp.ui.auth.forget_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.FragmentForgetPasswordBinding
import app.handlers.DelegatingObserver
import app.handlers.ForgetPasswordViewModel
import app.handlers.submitForgetRequest
import app.core.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordFragment : BaseFragment() {

    /**
     * Set in onCreateView and read from the companion's onSubmitClick; reading it before inflation
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentForgetPasswordBinding

    override val viewModel by viewModel<ForgetPasswordViewModel>()
    private val forgetViewModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentForgetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submit.setOnClickListener {
            onSubmitClick(this, it)
        }

        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again
        // when the view is recreated, which keeps it from being registered twice.
        forgetViewModel.submitForgetRequestStatus.observe(viewLifecycleOwner) {
            if (it)
                // Only a true status shows the "check your email" dialog, whose button leaves the screen; a false one keeps the user here with the
                // typed email intact.
                DelegatingObserver(this).onChanged(it)
        }
    }

    companion object {
        @JvmStatic
        fun onSubmitClick(fragment: ForgetPasswordFragment, view: View?) {
            // Sends the email text exactly as typed, with no trimming or validation here; an empty
            // field is sent as an empty string.
            fragment.forgetViewModel.submitForgetRequest(
                fragment.binding.email.text.toString(),
            )
        }
    }
}
