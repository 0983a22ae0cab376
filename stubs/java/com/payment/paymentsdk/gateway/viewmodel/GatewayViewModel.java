// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): state of the gateway
// screen (built by gateway/factory/GatewayViewModelFactory). The stand-in has no such screen.
package com.payment.paymentsdk.gateway.viewmodel;

import androidx.lifecycle.ViewModel;

import com.payment.paymentsdk.gateway.data.repository.GatewayRepository;

public final class GatewayViewModel extends ViewModel {
    private final GatewayRepository repository;

    public GatewayViewModel(GatewayRepository repository) {
        this.repository = repository;
    }
}
