// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): base of the SDK's
// payment screens. The screen's activity hosts the app's payment callback; a finished transaction is reported to
// it with its reference, a refused one as an error.
package com.payment.paymentsdk.common.base;

import androidx.fragment.app.Fragment;

import com.payment.paymentsdk.integrationmodels.PaymentSdkError;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface;
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody;
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody;

public abstract class PaymentBaseFragment extends Fragment {

    /** The activity showing a payment screen. */
    public interface PaymentHost {
        CallbackPaymentInterface getCallback();
    }

    protected PaymentHost paymentHost() {
        return (PaymentHost) requireActivity();
    }

    protected void showResultFragment(TransactionResponseBody response) {
        paymentHost().getCallback().onPaymentFinish(new PaymentSdkTransactionDetails(response.getTranRef()));
    }

    protected void showErrorResponse(ErrorResponseBody error) {
        paymentHost().getCallback().onError(new PaymentSdkError(error.getMessage()));
    }
}
