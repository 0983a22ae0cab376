/*
 * Places orders paid through PaymentSdkActivity, whose next result each test sets before
 * placeOrder so that the SDK answers without any UI. On success, the transaction reference must
 * reach add_payment, and the SDK configuration must carry the method's keys, the total, the
 * currency and the addresses. On an SDK error, the app must show the failure, stay on checkout and
 * send no add_payment at all.
 */
package com.elnevik.storefrontapp.payment

import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.Paytabs
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** An order paid by card through the PayTabs SDK is recorded with the SDK's transaction reference. */
class PayTabsPaymentTest : CardPaymentTestBase() {

    @Test
    fun paidOrderIsRecordedWithTheTransactionReference() {
        checkoutWith(Paytabs::class.java, "paytabs")
        // Both answers are set before placeOrder, because placing the order starts the SDK and the
        // add_payment that follows its result.
        server.setCardPaymentResult("CONFIRMED")
        PaymentSdkActivity.setNextResultForTest(PaymentSdkTransactionDetails("TST2412345"))
        placeOrder()

        waitUntil { server.lastRequest("apis/v2/payments/add_payment/") != null }
        val body = server.lastRequest("apis/v2/payments/add_payment/")!!.body
        // The body is passed as the message, so a mismatch prints what was sent.
        assertTrue(body, body.contains("\"trans_ref\":\"TST2412345\""))
        // The SDK was started with the method's keys, the order's total and the delivery address.
        val config = PaymentSdkActivity.lastConfigurationForTest()!!
        // The amount 3.5 matches the 3.50 JOD total that checkoutWith waited for; it is compared
        // as a number, the keys as strings.
        assertEquals(listOf("1000", "test-server-key", "test-client-key", 3.5, "JOD"),
            listOf(config.profileId, config.serverKey, config.clientKey, config.amount, config.currencyCode))
        // Shipping and billing must both carry the same address line.
        assertEquals(listOf("Rainbow Street 12", "Rainbow Street 12"), listOf(config.shippingDetails?.addressLine, config.billingDetails?.addressLine))
        waitForText(activity, activity.getString(R.string.checkout_success))
        waitUntil { currentDestination(activity) == R.id.homeFragment } // the flow ends at the store's home
    }

    @Test
    fun failedSdkPaymentShowsPaymentFailed() {
        checkoutWith(Paytabs::class.java, "paytabs")
        PaymentSdkActivity.setNextResultForTest(PaymentSdkError("Card declined"))
        placeOrder()
        waitForText(activity, activity.getString(R.string.payment_failed))
        assertEquals(R.id.checkoutFragment, currentDestination(activity))
        // lastRequest gives null here, which shows that add_payment was never called after the SDK
        // error.
        assertNull(server.lastRequest("apis/v2/payments/add_payment/"))
    }
}
