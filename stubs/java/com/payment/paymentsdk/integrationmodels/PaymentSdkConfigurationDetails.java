// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the built payment
// configuration, handed from PaymentSdkConfigBuilder to PaymentSdkActivity.startCardPayment.
package com.payment.paymentsdk.integrationmodels;

public final class PaymentSdkConfigurationDetails {
}
