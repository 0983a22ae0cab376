// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): encrypts what is sent
// through a ServiceHub. The stand-in sends nothing.
package com.payment.paymentsdk.common.security;

import com.payment.paymentsdk.network.ServiceHub;

public final class Encryptor {
    private final ServiceHub serviceHub;

    public Encryptor(ServiceHub serviceHub) {
        this.serviceHub = serviceHub;
    }
}
