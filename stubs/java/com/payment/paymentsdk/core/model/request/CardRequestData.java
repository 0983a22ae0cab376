// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the entered card of a
// payment request.
package com.payment.paymentsdk.core.model.request;

public final class CardRequestData {
    private final String cvv;
    private final Integer expMonth;
    private final Integer expYear;
    private final String number;

    public CardRequestData(String cvv, Integer expMonth, Integer expYear, String number) {
        this.cvv = cvv;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.number = number;
    }
}
