/*
 * A function object handed to the card payment flow. Calling it sends the (success, reference)
 * pair either to the checkout view model or to an error snackbar.
 */
package checkout

import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.ui.checkout.CheckoutFragment

/**
 * Receives the PayTabs card payment result (through PaytabsCallback) as (success, transaction
 * reference): a success with a reference goes on to record the payment for the created order,
 * anything else shows payment_failed.
 */
class PaymentCallback(private val fragment: CheckoutFragment) : (Pair<Boolean, String?>) -> Unit {
    override fun invoke(result: Pair<Boolean, String?>) {
        val transactionReference = result.second
        // A reported success that has no reference is also treated as failure, because
        // notifyAddPaymentScreen needs a non-null reference.
        if (result.first && transactionReference != null) {
            fragment.viewModel.notifyAddPaymentScreen(transactionReference)
        } else {
            fragment.showSnackbarResource(R.string.payment_failed, false)
        }
    }
}
