// Stand-in for Checkout.com Frames for Android (not served by Maven Central): a card token made from the
// entered card.
package com.checkout.android_sdk.Response;

/**
 * Only the token is held; the real response also carries the card details.
 */
public class CardTokenisationResponse {
    private final String token;

    public CardTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
