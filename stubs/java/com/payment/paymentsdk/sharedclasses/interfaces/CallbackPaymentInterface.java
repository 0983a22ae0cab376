// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the app's listener for
// the outcome of a card payment.
package com.payment.paymentsdk.sharedclasses.interfaces;

import com.payment.paymentsdk.integrationmodels.PaymentSdkError;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;

public interface CallbackPaymentInterface {
    void onError(PaymentSdkError error);

    void onPaymentCancel();

    void onPaymentFinish(PaymentSdkTransactionDetails paymentSdkTransactionDetails);
}
