// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): makes the
// SamPayViewModel of the Samsung Pay screen over its data source.
package com.payment.paymentsdk.ui.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.payment.paymentsdk.ui.data.remote.SamPayRemoteDataSource;
import com.payment.paymentsdk.ui.viewmodel.SamPayViewModel;

public final class SamPayRepositoryImpl implements ViewModelProvider.Factory {
    private final SamPayRemoteDataSource dataSource;

    public SamPayRepositoryImpl(SamPayRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SamPayViewModel.class)) {
            return (T) new SamPayViewModel(dataSource);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
