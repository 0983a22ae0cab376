// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): language of the
// payment screen.
package com.payment.paymentsdk.integrationmodels;

public enum PaymentSdkLanguageCode {
    AR,
    EN
}
