// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): a finished payment,
// as passed to CallbackPaymentInterface.onPaymentFinish.
package com.payment.paymentsdk.integrationmodels;

public final class PaymentSdkTransactionDetails {
    private final String transactionReference;

    public PaymentSdkTransactionDetails(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public String getTransactionReference() {
        return transactionReference;
    }
}
