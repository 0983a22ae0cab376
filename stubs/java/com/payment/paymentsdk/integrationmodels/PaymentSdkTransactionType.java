// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): transaction type.
package com.payment.paymentsdk.integrationmodels;

public enum PaymentSdkTransactionType {
    AUTH
}
