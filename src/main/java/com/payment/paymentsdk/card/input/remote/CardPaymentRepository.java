/*
 * Makes card payments through the shared BaseRepository, which receives the encryptor given at
 * construction. makePayment only forwards to the base implementation.
 */
package com.payment.paymentsdk.card.input.remote;

import com.payment.paymentsdk.core.model.PaymentResponse;
import com.payment.paymentsdk.core.model.request.PaymentRequest;
import com.payment.paymentsdk.core.repository.BaseRepository;
import com.payment.paymentsdk.core.security.Encryptor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CardPaymentRepository extends BaseRepository {
    /**
     * Java requires super() first, so the encryptor reaches BaseRepository before this null check
     * runs.
     */
    public CardPaymentRepository(@NotNull Encryptor encryptor) {
        super(encryptor);
        Intrinsics.checkNotNullParameter(encryptor, "encryptor");
    }

    @Override
    public Object makePayment(PaymentRequest paymentRequest, @NotNull Continuation<? super PaymentResponse> continuation) {
        return super.makePayment(paymentRequest, continuation);
    }
}
