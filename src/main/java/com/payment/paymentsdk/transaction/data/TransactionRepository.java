/*
 * Gives the transaction screens a BaseRepository built with the given encryptor, adding no members
 * of its own.
 */
package com.payment.paymentsdk.transaction.data;

import com.payment.paymentsdk.core.repository.BaseRepository;
import com.payment.paymentsdk.core.security.Encryptor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TransactionRepository extends BaseRepository {
    public TransactionRepository(@NotNull Encryptor encryptor) {
        // The null check can only run after super(), once BaseRepository already holds the
        // encryptor.
        super(encryptor);
        Intrinsics.checkNotNullParameter(encryptor, "encryptor");
    }
}
