package app.checkout.payment;

import android.util.Log;

import com.payment.paymentsdk.integrationmodels.PaymentSdkError;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface;

import f9.q_2;

/**
 * Turns PayTabs SDK results into a (success, transaction reference) pair for the listener.
 */
public final class PaytabsCallback implements CallbackPaymentInterface {
    public final p9.l_2<f9.g_2<Boolean, String>, q_2> $listener;

    public PaytabsCallback(p9.l_2<? super f9.g_2<Boolean, String>, q_2> listener) {
        this.$listener = (p9.l_2<f9.g_2<Boolean, String>, q_2>) listener;
    }

    @Override
    public void onError(PaymentSdkError error) {
        e5.e_2.k(error, "error");
        Log.d("PAYTAPS", String.valueOf(error.getMsg()));
        // An error reports false with no reference.
        this.$listener.invoke(new f9.g_2<>(Boolean.FALSE, null));
    }

    @Override
    public void onPaymentCancel() {
        // A cancel is only logged, and the listener is never invoked.
        Log.d("PAYTAPS", "payment canceled");
    }

    @Override
    public void onPaymentFinish(PaymentSdkTransactionDetails paymentSdkTransactionDetails) {
        e5.e_2.k(paymentSdkTransactionDetails, "paymentSdkTransactionDetails");
        // The reference passed on can be null when the SDK supplies none.
        this.$listener.invoke(new f9.g_2<>(Boolean.TRUE, paymentSdkTransactionDetails.getTransactionReference()));
    }
}
