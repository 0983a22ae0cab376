// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the shipping part of a
// Samsung Pay payment address (PaymentShippingAddress.shipping). Nothing in the tree reads its fields, so it
// carries none.
package com.payment.paymentsdk.samsungpay.model;

public final class SamPayShippingDetails {
}
