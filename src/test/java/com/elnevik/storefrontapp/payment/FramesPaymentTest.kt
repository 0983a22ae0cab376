/*
 * Places card orders, submits the card form with test tokens and then follows the requests the
 * server receives. The server's answers are set before the form is submitted, because the
 * submission starts the payment calls. A PENDING answer leads through the 3-D Secure step to
 * verify_3ds_payment and on to success. The default answer sends the flow back to checkout with
 * the failure text.
 */
package com.elnevik.storefrontapp.payment

import com.checkout.android_sdk.PaymentForm
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay
import org.junit.Assert.assertTrue
import org.junit.Test

/** A card paid through the Checkout.com card form, with a 3-D Secure check when the payment is pending. */
class FramesPaymentTest : CardPaymentTestBase() {

    private fun cardForm(): PaymentForm {
        // The payment destination and the form view must both be present before the form is
        // returned.
        waitUntil { currentDestination(activity) == R.id.checkoutPaymentFragment && activity.findViewById<PaymentForm>(R.id.checkout_card_form) != null }
        return activity.findViewById(R.id.checkout_card_form)
    }

    @Test
    fun pendingPaymentIsConfirmedAfter3DSecure() {
        checkoutWith(CheckoutPay::class.java, "checkout")
        placeOrder()
        val form = cardForm()
        server.setCardPaymentResult("PENDING")
        server.setThreeDsResult("CONFIRMED")
        PaymentForm.setNext3DSResultForTest(null)
        form.submitCardForTest("tok_4242")

        waitUntil { server.lastRequest("apis/v2/payments/verify_3ds_payment/") != null }
        // add_payment is read only after verify_3ds_payment has arrived, so it is the request made
        // for this submission.
        assertTrue(server.lastRequest("apis/v2/payments/add_payment/")!!.body.contains("\"token\":\"tok_4242\""))
        // Only the sid_ prefix of the session id is checked, so any id with that prefix passes.
        assertTrue(server.lastRequest("apis/v2/payments/verify_3ds_payment/")!!.body.contains("\"cko_session_id\":\"sid_"))
        waitForText(activity, activity.getString(R.string.checkout_success))
        waitUntil { currentDestination(activity) == R.id.homeFragment } // the flow ends at the store's home
    }

    @Test
    fun failedCardPaymentGoesBack() {
        checkoutWith(CheckoutPay::class.java, "checkout")
        placeOrder()
        cardForm().submitCardForTest("tok_0002") // the server's default answer: FAILED
        waitForText(activity, activity.getString(R.string.payment_failed))
        waitUntil { currentDestination(activity) == R.id.checkoutFragment }
    }
}
