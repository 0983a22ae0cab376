// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): state of the Samsung
// Pay screen. The stand-in has no Samsung Pay and no PayTabs gateway: a transaction never succeeds, starting one
// reports a generic error.
package com.payment.paymentsdk.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payment.paymentsdk.card.input.PaymentRequestBuilder;
import com.payment.paymentsdk.core.model.request.PaymentRequest;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface;
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody;
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody;
import com.payment.paymentsdk.status.livedata.SingleLiveEvent;
import com.payment.paymentsdk.ui.data.remote.SamPayRemoteDataSource;

public final class SamPayViewModel extends ViewModel {
    private final SamPayRemoteDataSource dataSource;
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final SingleLiveEvent<TransactionResponseBody> transactionSuccess = new SingleLiveEvent<>();
    private final SingleLiveEvent<TransactionResponseBody> threeDsRequired = new SingleLiveEvent<>();
    private final SingleLiveEvent<ErrorResponseBody> errorResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> genericError = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> networkError = new SingleLiveEvent<>();
    private CallbackPaymentInterface callback;

    public SamPayViewModel(SamPayRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public LiveData<Boolean> loadingState() {
        return loading;
    }

    public LiveData<TransactionResponseBody> transactionSuccess() {
        return transactionSuccess;
    }

    public LiveData<TransactionResponseBody> threeDsRequired() {
        return threeDsRequired;
    }

    public LiveData<ErrorResponseBody> errorResponse() {
        return errorResponse;
    }

    public LiveData<Boolean> genericError() {
        return genericError;
    }

    public LiveData<Boolean> networkError() {
        return networkError;
    }

    public void setCallback(CallbackPaymentInterface callback) {
        this.callback = callback;
    }

    public PaymentRequest buildRequest(PaymentSdkConfigurationDetails configDetails) {
        return new PaymentRequestBuilder(configDetails).build();
    }

    public void startTransaction(PaymentRequest request) {
        // The request argument is ignored, and loading, callback and the data source are never
        // used. The SDK's view model instead runs a transaction for the request.
        genericError.setValue(Boolean.TRUE);
    }
}
