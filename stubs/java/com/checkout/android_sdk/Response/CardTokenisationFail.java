// Stand-in for Checkout.com Frames for Android (not served by Maven Central): a refused card tokenisation.
package com.checkout.android_sdk.Response;

/**
 * Empty here; the real object carries the error details Checkout.com sends back.
 */
public class CardTokenisationFail {
}
