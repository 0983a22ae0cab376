// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the SDK's connection to
// the PayTabs servers. The stand-in connects to none.
package com.payment.paymentsdk.network;

public final class ServiceHub {
    private ServiceHub() {
    }

    public static ServiceHub create() {
        return new ServiceHub();
    }
}
