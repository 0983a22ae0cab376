// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): state of a transaction
// query (built by transaction/factory/TransactionViewModelFactory). The stand-in queries no transaction.
package com.payment.paymentsdk.transaction.viewmodel;

import androidx.lifecycle.ViewModel;

import com.payment.paymentsdk.transaction.data.TransactionRepository;

public final class TransactionViewModel extends ViewModel {
    private final TransactionRepository repository;

    public TransactionViewModel(TransactionRepository repository) {
        this.repository = repository;
    }
}
