/*
 * Collects a four-digit email verification code typed one digit per field and sends it to an
 * AuthViewModel shared through Koin's sharedViewModel. The email navigation argument fills the
 * prompt text and is the address used for resending. Each field's text changes are observed: a
 * filled field turns pink and moves focus to the next field. A change to the fourth field submits
 * the code once all four fields hold text, and the continue button submits whatever is present.
 * The verificationSuccess result either pops the back stack past the login screen or clears the
 * fields for a retry.
 */
package com.elnevik.storefrontapp.ui.auth.standard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elnevik.storefrontapp.R
import app.binding.FragmentEmailVerificationBinding
import app.auth.AuthViewModel
import app.auth.EmailVerificationCodeFragmentArgs
import app.core.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.util.UiUtils

class EmailVerificationCodeFragment : BaseFragment() {
    override val viewModel by sharedViewModel<AuthViewModel>()
    private val codeViewModel get() = viewModel

    /**
     * Required navigation argument; both the prompt text and the resend request take the email
     * from here.
     */
    private val args by navArgs<EmailVerificationCodeFragmentArgs>()
    private lateinit var binding: FragmentEmailVerificationBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEmailVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // args.email is passed as the format argument of the enter_your_email_pin_code string.
        binding.textView.text = getString(R.string.enter_your_email_pin_code, args.email)

        codeViewModel.verificationSuccess.observe(viewLifecycleOwner) { onVerifiedChanged(this, it) }
        binding.resendCode.setOnClickListener { onResendClick(this, it) }
        binding.continueBtn.setOnClickListener { onContinueClick(this, it) }
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // Each digit field is observed separately, and all four are tied to the view lifecycle, so
        // the observers end when the view is destroyed.
        UiUtils.textChanges(binding.num1).observe(viewLifecycleOwner) { onNum1Changed(this, it) }
        UiUtils.textChanges(binding.num2).observe(viewLifecycleOwner) { onNum2Changed(this, it) }
        UiUtils.textChanges(binding.num3).observe(viewLifecycleOwner) { onNum3Changed(this, it) }
        UiUtils.textChanges(binding.num4).observe(viewLifecycleOwner) { onNum4Changed(this, it) }
    }

    /**
     * Bodies of the listeners above; EmailVerificationClickListener and EmailVerificationObserver
     * call them too.
     */
    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun onVerifiedChanged(fragment: EmailVerificationCodeFragment, it: Boolean) = fragment.run {
            if (it) {
                // Because the inclusive flag is true, loginByEmailFragment itself is popped along
                // with everything above it, this screen included.
                findNavController().popBackStack(R.id.loginByEmailFragment, true)
            }
            else {
                // On failure, all four digits are wiped and focus goes back to the first field, so
                // the user starts the code again.
                binding.num1.text.clear()
                binding.num2.text.clear()
                binding.num3.text.clear()
                binding.num4.text.clear()
                binding.num1.requestFocus()
            }
        }

        @JvmStatic
        fun onResendClick(fragment: EmailVerificationCodeFragment, view: View?) = fragment.run {
            // Resends to the email from the navigation arguments, not to anything typed on this
            // screen.
            codeViewModel.resendEmailVerification(args.email)
        }

        @JvmStatic
        fun onContinueClick(fragment: EmailVerificationCodeFragment, view: View?) = fragment.run {
            // Joins the fields in order, so digits 1, 2, 3 and 4 give "1234". Empty fields simply
            // drop out, so "1", "", "3", "" sends "13"; the length is not checked here.
            codeViewModel.verifyEmailVerificationCode(
                "${binding.num1.text}${binding.num2.text}${binding.num3.text}${binding.num4.text}",
            )
        }

        @JvmStatic
        fun onNum1Changed(fragment: EmailVerificationCodeFragment, it: String) = fragment.run {
            // Focus only moves forward; clearing a field leaves focus where it is.
            if (it.isNotEmpty())
                binding.num2.requestFocus()

            // The pink background marks a filled field, and an empty field gets the plain
            // background back.
            binding.num1.setBackgroundResource(if (it.isNotEmpty()) R.drawable.rect_rounded_pink_7_dp else R.drawable.rect_rounded_7_dp)
        }

        @JvmStatic
        fun onNum2Changed(fragment: EmailVerificationCodeFragment, it: String) = fragment.run {
            if (it.isNotEmpty())
                binding.num3.requestFocus()

            binding.num2.setBackgroundResource(if (it.isNotEmpty()) R.drawable.rect_rounded_pink_7_dp else R.drawable.rect_rounded_7_dp)
        }

        @JvmStatic
        fun onNum3Changed(fragment: EmailVerificationCodeFragment, it: String) = fragment.run {
            if (it.isNotEmpty())
                binding.num4.requestFocus()

            binding.num3.setBackgroundResource(if (it.isNotEmpty()) R.drawable.rect_rounded_pink_7_dp else R.drawable.rect_rounded_7_dp)
        }

        @JvmStatic
        fun onNum4Changed(fragment: EmailVerificationCodeFragment, it: String) = fragment.run {
            // As the last field, num4 moves focus nowhere and only updates its background.
            binding.num4.setBackgroundResource(if (it.isNotEmpty()) R.drawable.rect_rounded_pink_7_dp else R.drawable.rect_rounded_7_dp)
            // Submit automatically once all four digits are filled in
            if (it.isNotEmpty() && binding.num1.text.isNotEmpty() && binding.num2.text.isNotEmpty() && binding.num3.text.isNotEmpty() && binding.num4.text.isNotEmpty()) {
                // Only a change to num4 reaches this point. If num4 is filled before another
                // field, completing that other field does not submit, and the continue button has
                // to be used.
                codeViewModel.verifyEmailVerificationCode(
                    "${binding.num1.text}${binding.num2.text}${binding.num3.text}${binding.num4.text}",
                )
            }
        }
    }
}
