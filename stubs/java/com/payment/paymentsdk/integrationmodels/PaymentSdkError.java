// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): a failed payment, as
// passed to CallbackPaymentInterface.onError.
package com.payment.paymentsdk.integrationmodels;

public final class PaymentSdkError {
    private final String msg;

    public PaymentSdkError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
