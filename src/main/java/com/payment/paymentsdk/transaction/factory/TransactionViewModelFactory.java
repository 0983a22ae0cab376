/*
 * Supplies the Android ViewModelProvider with TransactionViewModel instances that share the single
 * TransactionRepository passed at construction.
 */
package com.payment.paymentsdk.transaction.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.payment.paymentsdk.transaction.data.TransactionRepository;
import com.payment.paymentsdk.transaction.viewmodel.TransactionViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TransactionViewModelFactory implements ViewModelProvider.Factory {

    private final TransactionRepository repository;

    public TransactionViewModelFactory(@NotNull TransactionRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // True for TransactionViewModel and its supertypes, so a request for plain ViewModel also
        // gets one; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(TransactionViewModel.class)) {
            return (T) new TransactionViewModel(this.repository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
