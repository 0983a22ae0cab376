/*
 * Drives the screen where the user types a four-digit verification code sent to their phone. Each
 * digit box has its own text-change observer, which highlights the box and moves focus to the next
 * one. Filling the fourth box, or pressing continue, joins the four digits and submits them
 * through the activity-scoped AuthViewModel. LiveData from that view model feeds back the phone
 * number, the resend countdown and the verification result. The result either navigates onward or
 * clears the boxes for another try. The asGuest navigation argument picks the destination both
 * after success and when changing the phone number.
 */
package com.elnevik.storefrontapp.ui.auth

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.AuthViewModel
import app.auth.VerifyVerificationCodeFragmentArgs
import app.auth.VerifyVerificationCodeFragmentDirections
import app.binding.VerifyCodeBinding
import app.core.BaseFragment
import app.ui.util.UiUtils
import com.elnevik.storefrontapp.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyVerificationCodeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated and every handler that reads it.
     */
    private lateinit var binding: VerifyCodeBinding
    /**
     * sharedViewModel scopes the instance to the host activity, so the phone number and timer set
     * on earlier auth screens are visible here.
     */
    override val viewModel by sharedViewModel<AuthViewModel>()
    private val args: VerifyVerificationCodeFragmentArgs by navArgs()

    /**
     * Entry points of VerifyCodeClickListener, VerifyCodeObserver and VerifyCodeFieldObserver.
     */
    companion object {
        const val ZERO = 0
        const val classInit = 0

        @JvmStatic
        fun initViewModelObservers0(fragment: VerifyVerificationCodeFragment, phoneNumber: String?) = fragment.showPhone(phoneNumber)

        @JvmStatic
        fun initViewModelObservers1(fragment: VerifyVerificationCodeFragment, isSuccess: Boolean) =
            fragment.onVerificationResult(isSuccess)

        @JvmStatic
        fun initViewModelObservers2(fragment: VerifyVerificationCodeFragment, digit: String) = fragment.updateFirstDigitBox(digit)

        @JvmStatic
        fun initViewModelObservers3(fragment: VerifyVerificationCodeFragment, digit: String) = fragment.updateSecondDigitBox(digit)

        @JvmStatic
        fun initViewModelObservers4(fragment: VerifyVerificationCodeFragment, digit: String) = fragment.updateThirdDigitBox(digit)

        @JvmStatic
        fun initViewModelObservers6(fragment: VerifyVerificationCodeFragment, digit: String) = fragment.checkCodeComplete(digit)

        @JvmStatic
        fun updateResendTimer6(fragment: VerifyVerificationCodeFragment, didNotReceiveMessageText: String, seconds: Int?) =
            fragment.updateResendTimer(didNotReceiveMessageText, seconds)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VerifyCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed, and a recreated view registers fresh ones.
        viewModel.phoneNumber.observe(viewLifecycleOwner, Observer(::showPhone))
        viewModel.verificationSuccess.observe(viewLifecycleOwner, Observer(::onVerificationResult))

        binding.continueBtn.setOnClickListener {
            submitVerificationCode()
        }

        UiUtils.textChanges(binding.num1).observe(viewLifecycleOwner, Observer(::updateFirstDigitBox))
        UiUtils.textChanges(binding.num2).observe(viewLifecycleOwner, Observer(::updateSecondDigitBox))
        UiUtils.textChanges(binding.num3).observe(viewLifecycleOwner, Observer(::updateThirdDigitBox))
        // The fourth box gets the completion check instead of a focus move, since there is no next
        // box.
        UiUtils.textChanges(binding.num4).observe(viewLifecycleOwner, Observer(::checkCodeComplete))

        val didNotReceiveMessageText = getString(R.string.didn_t_receive_a_verification_code)
        viewModel.smsTimeoutTimer.observe(viewLifecycleOwner, Observer {
            updateResendTimer(didNotReceiveMessageText, it)
        })

        binding.resendCode.setOnClickListener {
            // Passing null here asks the view model to resend to the number it already holds.
            viewModel.sendVerificationCodeToPhoneNumber(null)
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigate(VerifyVerificationCodeFragmentDirections.backToWelcomeAction())
        }
        binding.changePhone.setOnClickListener {
            // Guests return to phone login; signed-in users go to the change-phone flow.
            if (args.asGuest) {
                findNavController().navigate(VerifyVerificationCodeFragmentDirections.backToLoginByPhoneNumberFragmentAction())
            } else {
                findNavController().navigate(VerifyVerificationCodeFragmentDirections.changePhoneNumberAction())
            }
        }
    }

    // Update timer label
    private fun updateResendTimer(didNotReceiveMessageText: String, it: Int?) {
        // Any non-zero value counts as a running countdown and keeps resend disabled; zero
        // restores the plain label and enables resend.
        if (it != 0) {
            binding.resendCode.isEnabled = false
            val timerFormatter = SimpleDateFormat("mm:ss", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            // Clearing resets every field to the epoch, so setting SECOND alone turns the count
            // into a time the formatter can print; the lenient Calendar carries overflow, so 75
            // becomes 01:15. Only minutes and seconds are printed, so 3600 or more wraps, and 3600
            // shows 00:00.
            calendar.clear()
            calendar.set(Calendar.SECOND, it!!)
            val countDownTimer = timerFormatter.format(calendar.time)
            binding.timer.text = SpannableString.valueOf("$didNotReceiveMessageText $countDownTimer").apply {
                // The bold span starts at the end of the message text, so the message stays
                // regular weight and the countdown after it is bold.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    didNotReceiveMessageText.length,
                    didNotReceiveMessageText.length + countDownTimer.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        } else {
            binding.timer.setText(R.string.didn_t_receive_a_verification_code)
            binding.resendCode.isEnabled = true
        }
    }

    // Check if all digits are entered
    private fun checkCodeComplete(it: String) {
        if (it.isNotEmpty()) {
            binding.num4.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
            // Submitting only when all four boxes hold text keeps a partial code from being sent
            // when the last box fills first.
            if (binding.num1.text.isNotEmpty()
                && binding.num2.text.isNotEmpty()
                && binding.num3.text.isNotEmpty()
                && binding.num4.text.isNotEmpty()
            ) submitVerificationCode()
        } else {
            binding.num4.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    // Highlight and request focus after third digit is entered
    private fun updateThirdDigitBox(it: String) {
        // A non-empty box turns pink and moves focus on. Emptying it restores the neutral
        // background but leaves focus where it is.
        if (it.isNotEmpty()) {
            binding.num4.requestFocus()
            binding.num3.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
        } else {
            binding.num3.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    // Highlight and request focus after second digit is entered
    private fun updateSecondDigitBox(it: String) {
        if (it.isNotEmpty()) {
            binding.num3.requestFocus()
            binding.num2.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
        } else {
            binding.num2.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    private fun showPhone(phoneNumber: String?) {
        binding.apply {
            phone.text = phoneNumber
        }
    }

    // Highlight and request focus after first digit is entered
    private fun updateFirstDigitBox(it: String) {
        if (it.isNotEmpty()) {
            binding.num2.requestFocus()
            binding.num1.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
        } else {
            binding.num1.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    fun submitVerificationCode() {
        // The code is the four box texts joined in order, so "1","2","3","4" gives "1234".
        viewModel.submitVerificationCode("${binding.num1.text}${binding.num2.text}${binding.num3.text}${binding.num4.text}", args.asGuest)
    }

    private fun onVerificationResult(isSuccess: Boolean) {
        if (isSuccess) {
            val navController = findNavController()
            if (args.asGuest) {
                // Popping up to and including the email login removes the whole login flow, so
                // back from checkout skips these screens.
                navController.navigate(
                    R.id.action_verifyVerificationCodeFragment_to_checkoutFragment,
                    Bundle(),
                    NavOptions.Builder().setPopUpTo(R.id.loginByEmailFragment, true).build()
                )
            } else {
                // pops fragments backstack to nearest login fragment even if it's LoginByPhoneFragment
                if (!navController.popBackStack(R.id.loginByEmailFragment, true)) {
                    navController.popBackStack(R.id.loginByPhoneNumberFragment, true)
                }
            }
        } else {
            // A failed code empties all four boxes and returns focus to the first one, so the user
            // can retype from the start.
            binding.num1.text.clear()
            binding.num2.text.clear()
            binding.num3.text.clear()
            binding.num4.text.clear()
            binding.num1.requestFocus()
        }
    }
}
