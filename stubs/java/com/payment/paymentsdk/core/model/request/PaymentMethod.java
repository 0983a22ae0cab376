// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the payment method a
// payment request is made with; nothing in the tree reads it, so it carries nothing.
package com.payment.paymentsdk.core.model.request;

public final class PaymentMethod {
}
