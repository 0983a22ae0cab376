// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): PayTabs' answer to a
// refused request.
package com.payment.paymentsdk.sharedclasses.model.response;

public final class ErrorResponseBody {
    private final String message;

    public ErrorResponseBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
