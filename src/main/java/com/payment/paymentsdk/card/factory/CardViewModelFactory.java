/*
 * Supplies the Android ViewModelProvider with a CardViewModel built from a card payment repository
 * and the SDK configuration details given at construction. The same repository and configuration
 * objects are handed to every CardViewModel this factory creates.
 */
package com.payment.paymentsdk.card.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.payment.paymentsdk.card.input.remote.CardPaymentRepository;
import com.payment.paymentsdk.card.viewmodel.CardViewModel;
import com.payment.paymentsdk.validation.ConfigValidator;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CardViewModelFactory implements ViewModelProvider.Factory {

    private final CardPaymentRepository repository;
    private final PaymentSdkConfigurationDetails configData;

    /**
     * Only repo and configDataValidator are null-checked; configData is stored as given.
     */
    public CardViewModelFactory(@NotNull CardPaymentRepository repo,
                                @NotNull ConfigValidator configDataValidator,
                                @NotNull PaymentSdkConfigurationDetails configData) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(configDataValidator, "configDataValidator");

        this.repository = repo;
        this.configData = configData;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is true for CardViewModel itself and for any of its supertypes, so a
        // request for plain ViewModel also gets a CardViewModel.
        if (modelClass.isAssignableFrom(CardViewModel.class)) {
            return (T) new CardViewModel(this.repository,this.configData);
        } else {
            // Any other requested class fails here rather than returning null.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
