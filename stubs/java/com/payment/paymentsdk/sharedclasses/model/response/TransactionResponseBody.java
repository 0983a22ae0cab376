// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): PayTabs' answer to a
// transaction: its reference, and for a 3-D Secure check the page to open and the address it returns to.
package com.payment.paymentsdk.sharedclasses.model.response;

public final class TransactionResponseBody {
    private final String tranRef;
    private final String redirectUrl;
    private final String returnX;

    public TransactionResponseBody(String tranRef, String redirectUrl, String returnX) {
        this.tranRef = tranRef;
        this.redirectUrl = redirectUrl;
        this.returnX = returnX;
    }

    public String getTranRef() {
        return tranRef;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getReturnX() {
        return returnX;
    }
}
