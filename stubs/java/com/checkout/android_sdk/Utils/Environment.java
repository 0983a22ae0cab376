// Stand-in for Checkout.com Frames for Android (not served by Maven Central): the Checkout.com environment.
package com.checkout.android_sdk.Utils;

public enum Environment {
    SANDBOX,
    LIVE
}
