// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the SDK's access to the
// PayTabs gateway. The stand-in reaches no gateway: no payment is ever made, a payment request fails.
package com.payment.paymentsdk.core.repository;

import com.payment.paymentsdk.core.model.PaymentResponse;
import com.payment.paymentsdk.core.model.request.PaymentRequest;
import com.payment.paymentsdk.core.security.Encryptor;

import kotlin.coroutines.Continuation;

public abstract class BaseRepository {
    private final Encryptor encryptor;

    public BaseRepository(Encryptor encryptor) {
        this.encryptor = encryptor;
    }

    /** A Kotlin suspend function seen from Java: the card payment request, answered by PayTabs. */
    public Object makePayment(PaymentRequest paymentRequest, Continuation<? super PaymentResponse> continuation) {
        // A Kotlin caller gets this exception from the suspend call itself; the continuation is
        // never resumed.
        throw new IllegalStateException("The PayTabs gateway is not available in the payment SDK stand-in; no payment was made");
    }
}
