// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): encrypts the requests
// a repository sends to PayTabs. The stand-in sends none.
package com.payment.paymentsdk.core.security;

public final class Encryptor {
}
