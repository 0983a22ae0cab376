// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): card payment
// entry point. No payment is ever taken: every payment ends cancelled, unless a test has set the
// outcome of the next payment with setNextResultForTest.
package com.payment.paymentsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkError;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface;

public final class PaymentSdkActivity {
    private static PaymentSdkTransactionDetails nextFinished;
    private static PaymentSdkError nextError;
    private static PaymentSdkConfigurationDetails lastConfiguration;

    private PaymentSdkActivity() {
    }

    /** The callback is answered later on the main thread, as it would be once the payment screen closes. */
    public static void startCardPayment(Activity context, PaymentSdkConfigurationDetails ptConfigData,
            CallbackPaymentInterface callback) {
        lastConfiguration = ptConfigData;
        // Each outcome set for a test serves one call and is cleared here, before the callback
        // runs; the real SDK takes its outcome from what happens on its payment screen.
        PaymentSdkTransactionDetails finished = nextFinished;
        PaymentSdkError error = nextError;
        nextFinished = null;
        nextError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (finished != null) {
                callback.onPaymentFinish(finished);
            } else if (error != null) {
                callback.onError(error);
            } else {
                callback.onPaymentCancel();
            }
        });
    }

    /** For tests: the next startCardPayment finishes with these details. */
    public static void setNextResultForTest(PaymentSdkTransactionDetails details) {
        nextFinished = details;
        nextError = null;
    }

    /** For tests: the configuration the last payment was started with. */
    public static PaymentSdkConfigurationDetails lastConfigurationForTest() {
        return lastConfiguration;
    }

    /** For tests: the next startCardPayment fails with this error. */
    public static void setNextResultForTest(PaymentSdkError error) {
        nextError = error;
        nextFinished = null;
    }
}
