/*
 * Lets the user change their password. submitPasswordChange collects the three trimmed field
 * values and hands them to the view model. The fragment observes two view model streams, field
 * validation and save status, through ChangePasswordObserver instances. Validation results come
 * back through showErrors, which turns them into per-field error messages. Two click listeners,
 * indexed 0 and 1, are attached to the save button and the menu icon.
 */
package com.elnevik.storefrontapp.ui.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ChangePasswordClickListener
import app.account.ChangePasswordObserver
import app.account.ChangePasswordViewModel
import app.account.submitPasswordChange
import com.google.android.material.textfield.TextInputLayout
import app.core.BaseFragment
import app.binding.ChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment() {

    override val viewModel by viewModel<ChangePasswordViewModel>()

    private lateinit var binding: ChangePasswordBinding

    fun submitPasswordChange(view: View) {
        // A value is null when its TextInputLayout has no EditText. Trimming turns input made only
        // of spaces into an empty string.
        viewModel.submitPasswordChange(
            oldPassword = binding.currentPassword.editText?.text?.toString()?.trim(),
            newPassword = binding.newPassword.editText?.text?.toString()?.trim(),
            confirmPassword = binding.confirmPassword.editText?.text?.toString()?.trim()
        )
    }

    /**
     * Each pair holds a TextInputLayout view id and a string resource id for its message.
     */
    fun showErrors(list: ArrayList<Pair<Int, Int>>) {
        // Clears every field first, so errors left from an earlier attempt vanish when the new
        // list is empty or skips that field.
        binding.apply {
            currentPassword.error = null
            newPassword.error = null
            confirmPassword.error = null
        }

        list.forEach {
            val item = binding.root.findViewById<TextInputLayout>(it.first)
            // A pair whose id is not in this layout is skipped, and the remaining pairs are still
            // shown.
            item ?: return@forEach

            item.error = getString(it.second)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChangePasswordBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Both streams are bound to the view lifecycle, so a rebuilt view gets fresh observers
            // instead of piling them up.
            getFieldsValidation().observe(viewLifecycleOwner, ChangePasswordObserver(this@ChangePasswordFragment, 0))
            getSaveStatus().observe(viewLifecycleOwner, ChangePasswordObserver(this@ChangePasswordFragment, 1))
        }

        binding.apply {
            save.setOnClickListener(ChangePasswordClickListener(this@ChangePasswordFragment, 0))
            imgMenu.setOnClickListener(ChangePasswordClickListener(this@ChangePasswordFragment, 1))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
