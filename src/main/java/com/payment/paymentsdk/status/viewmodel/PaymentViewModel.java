/*
 * Holds the state of a payment screen: a loading flag, success and failure events, an
 * error-response event and the chosen payment method. The observable holders are exposed through
 * getters, so other code both writes to them and observes them, while the payment method is a
 * plain field read and written through a getter and setter.
 */
package com.payment.paymentsdk.status.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payment.paymentsdk.core.model.request.PaymentMethod;
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody;
import com.payment.paymentsdk.status.livedata.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.Executors;

public class PaymentViewModel extends ViewModel {
    /**
     * A MutableLiveData keeps its last value, so a new observer sees the current loading state
     * immediately.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final SingleLiveEvent<Boolean> paymentSuccess = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> paymentFailure = new SingleLiveEvent<>();
    /**
     * Unlike the other holders this field is not final, though only a getter is exposed.
     */
    private SingleLiveEvent<ErrorResponseBody> errorResponse = new SingleLiveEvent<>();

    /**
     * Not observable: changes are not broadcast, so readers must call getPaymentMethod to see the
     * latest choice.
     */
    private PaymentMethod paymentMethod;

    public PaymentViewModel() {
        // These events and the thread pool are created but never kept
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        Intrinsics.checkNotNullExpressionValue(Executors.newFixedThreadPool(5), "Executors.newFixedThreadPool(5)");
    }

    /**
     * The mutable holder itself is returned, so callers can set or post the loading value
     * directly.
     */
    @NotNull
    public final MutableLiveData<Boolean> getIsLoading() {
        return this.isLoading;
    }


    public final void setPaymentMethod(@Nullable PaymentMethod paymentMethod2) {
        this.paymentMethod = paymentMethod2;
    }

    @Nullable
    public final PaymentMethod getPaymentMethod() {

        return this.paymentMethod;
    }

    @NotNull
    public final SingleLiveEvent<ErrorResponseBody> getErrorResponse() {
        return this.errorResponse;
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getPaymentSuccess() {
        return this.paymentSuccess;
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getPaymentFailure() {
        return this.paymentFailure;
    }
}
