// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): card tokenisation mode.
package com.payment.paymentsdk.integrationmodels;

public enum PaymentSdkTokenise {
    MERCHANT_MANDATORY
}
