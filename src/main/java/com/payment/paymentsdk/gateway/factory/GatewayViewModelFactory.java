/*
 * Supplies the Android ViewModelProvider with GatewayViewModel instances that share the single
 * GatewayRepository passed at construction.
 */
package com.payment.paymentsdk.gateway.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.payment.paymentsdk.gateway.data.repository.GatewayRepository;
import com.payment.paymentsdk.gateway.viewmodel.GatewayViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GatewayViewModelFactory implements ViewModelProvider.Factory {

    private final GatewayRepository repository;

    public GatewayViewModelFactory(@NotNull GatewayRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // True for GatewayViewModel and its supertypes, so a request for plain ViewModel also
        // returns a GatewayViewModel; other classes throw.
        if (modelClass.isAssignableFrom(GatewayViewModel.class)) {
            return (T) new GatewayViewModel(this.repository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
