// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): PayTabs' answer to a
// payment request. The stand-in never gets one (see BaseRepository.makePayment).
package com.payment.paymentsdk.core.model;

public final class PaymentResponse {
    private PaymentResponse() {
    }
}
