/*
 * Handles clicks for two kinds of rows, and the constructor used decides which kind. For a
 * payment-method row, it opens an info bottom sheet when the tagged method is a bank transfer. For
 * a calendar custom-field row, it opens a date picker that starts at the field's stored value and
 * allows only today or later. Each constructor sets type, arg and binding together, and onClick
 * casts arg and binding back according to type, so that pairing must hold.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.View

import app.binding.BaseRadioDetailsBinding
import app.binding.CalendarFieldBinding

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.BankTransfer
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.checkout.payment.PaymentMethodsFragment
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

import app.ui.InfoBottomSheet
import app.checkout.deliverymethod.SelectionListener

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ClickActionListener : View.OnClickListener {

    override fun onClick(view: View) {
        // Any type other than 0 takes the date-picker branch; only the second constructor sets 1.
        when (type) {
            0 -> {
                val paymentFragment = arg as PaymentMethodsFragment
                val itemBinding = binding as BaseRadioDetailsBinding

                // The method comes from the row root's tag. Methods other than BankTransfer match
                // no branch, so clicking them does nothing.
                when (val tag = itemBinding.root.tag as PaymentMethod) {
                    is BankTransfer -> {
                        val title = paymentFragment.getString(tag.title)
                        // A null info becomes an empty string, so the sheet always gets both
                        // ARG_INFO and ARG_TITLE.
                        val info = tag.info ?: ""
                        val argument = Bundle().also {
                            it.putString("ARG_INFO", info)
                            it.putString("ARG_TITLE", title)
                        }
                        val bottomSheetDialog = InfoBottomSheet().apply {
                            arguments = argument
                        }
                        bottomSheetDialog.show(paymentFragment.childFragmentManager, "InfoBottomSheet")
                    }
                }
            }
            else -> {
                val customFieldsFragment = arg as CustomFieldsFragment
                val customFieldBinding = binding as CalendarFieldBinding
                // The field is read from the edit text's tag, not from the binding root.
                val customField = customFieldBinding.editText.tag as CustomField

                // The stored value is parsed as MM/dd/yyyy in UTC, so it lands at midnight UTC,
                // matching the UTC milliseconds the picker takes. A null value or a null parse
                // result falls back to today.
                val currentDate = customField.userValue?.let {
                    val date = SimpleDateFormat(
                        "MM/dd/yyyy",
                        Locale.ENGLISH
                    ).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    date.parse(it)?.time
                } ?: MaterialDatePicker.todayInUtcMilliseconds()

                // Days before today are disabled in the picker.
                val constraintsBuilder =
                    CalendarConstraints.Builder()
                        .setValidator(
                            DateValidatorPointForward.from(
                                MaterialDatePicker.todayInUtcMilliseconds()
                            )
                        )

                val datePicker =
                    MaterialDatePicker.Builder.datePicker()
                        .setTheme(R.style.AppTheme_DatePicker)
                        .setSelection(currentDate)
                        .setCalendarConstraints(constraintsBuilder.build())
                        .build()

                // Only the confirm button is handled; the fragment and the field are passed on to
                // SelectionListener.
                datePicker.addOnPositiveButtonClickListener(
                    SelectionListener(
                        customFieldsFragment,
                        customField
                    )
                )

                datePicker.show(customFieldsFragment.childFragmentManager, "datePicker")
            }
        }
    }

    /**
     * These are typed Any because their concrete types depend on type; the constructors fix each
     * pairing.
     */
    private val binding: Any
    private val arg: Any

    // 0: payment method info sheet, 1: custom field date picker
    private val type: Int

    constructor(binding: BaseRadioDetailsBinding, paymendMethodFragment: PaymentMethodsFragment) {
        this.type = 0
        this.arg = paymendMethodFragment
        this.binding = binding
    }

    /**
     * The parameter order is reversed from the first constructor, and the overload is chosen by
     * the argument types.
     */
    constructor(customFieldsFragment: CustomFieldsFragment, binding: CalendarFieldBinding) {
        this.type = 1
        this.arg = customFieldsFragment
        this.binding = binding
    }
}
