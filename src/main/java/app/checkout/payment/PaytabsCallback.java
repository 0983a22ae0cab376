/*
 * Adapts the payment SDK's callback interface to a single Kotlin listener, which receives a Pair
 * of a success flag and a transaction reference.
 */
package app.checkout.payment;

import android.util.Log;

import com.payment.paymentsdk.integrationmodels.PaymentSdkError;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface;

import kotlin.Unit;

public final class PaytabsCallback implements CallbackPaymentInterface {
    /**
     * Gets (false, null) on error and (true, reference) on finish, and is never called on cancel.
     */
    public final kotlin.jvm.functions.Function1<kotlin.Pair<Boolean, String>, Unit> $listener;

    public PaytabsCallback(kotlin.jvm.functions.Function1<? super kotlin.Pair<Boolean, String>, Unit> listener) {
        this.$listener = (kotlin.jvm.functions.Function1<kotlin.Pair<Boolean, String>, Unit>) listener;
    }

    @Override
    public void onError(PaymentSdkError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Logs under the PAYTAPS tag. String.valueOf turns a null message into the text null
        // instead of throwing.
        Log.d("PAYTAPS", String.valueOf(error.getMsg()));
        this.$listener.invoke(new kotlin.Pair<>(Boolean.FALSE, null));
    }

    @Override
    public void onPaymentCancel() {
        Log.d("PAYTAPS", "payment canceled");
    }

    @Override
    public void onPaymentFinish(PaymentSdkTransactionDetails paymentSdkTransactionDetails) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentSdkTransactionDetails, "paymentSdkTransactionDetails");
        // The reference is handed on exactly as the SDK returns it, with no null check.
        this.$listener.invoke(new kotlin.Pair<>(Boolean.TRUE, paymentSdkTransactionDetails.getTransactionReference()));
    }
}
