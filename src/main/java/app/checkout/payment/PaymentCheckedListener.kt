/*
 * Forwards every checked-state change on a payment row, whether checked or unchecked, to the
 * fragment's view model as a selection of the PaymentMethod tagged on the row's root.
 */
package app.checkout.payment

import android.widget.CompoundButton

import app.binding.BaseRadioDetailsBinding

import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.ui.checkout.payment.PaymentMethodsFragment

class PaymentCheckedListener(
    private val fragment: PaymentMethodsFragment,
    private val binding: BaseRadioDetailsBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        fragment.viewModel.selectPaymentMethod(binding.root.tag as PaymentMethod)
    }
}
