// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): Samsung Pay
// transactions with PayTabs. The stand-in makes none (see SamPayViewModel.startTransaction).
package com.payment.paymentsdk.ui.data.remote;

import com.payment.paymentsdk.common.security.Encryptor;

public final class SamPayRemoteDataSource {
    private final Encryptor encryptor;

    public SamPayRemoteDataSource(Encryptor encryptor) {
        this.encryptor = encryptor;
    }
}
