// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): state of the card
// payment screen (built by card/factory/CardViewModelFactory). The stand-in has no card screen, so it only keeps
// what it is built with.
package com.payment.paymentsdk.card.viewmodel;

import androidx.lifecycle.ViewModel;

import com.payment.paymentsdk.card.input.remote.CardPaymentRepository;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;

public final class CardViewModel extends ViewModel {
    private final CardPaymentRepository repository;
    private final PaymentSdkConfigurationDetails configData;

    public CardViewModel(CardPaymentRepository repository, PaymentSdkConfigurationDetails configData) {
        this.repository = repository;
        this.configData = configData;
    }
}
