/*
 * Maps a BillingDetails value onto a PaymentSdkBillingDetails by reading its eight fields.
 */
package com.payment.paymentsdk.samsungpay.mapper;

import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails;

public final class BillingDetailsMapperKt {
    public static final PaymentSdkBillingDetails toPaymentSdkBillingDetails(BillingDetails billingDetails) {
        // Values are passed by position in this order, so it must match the constructor's order; a
        // null argument throws NullPointerException.
        return new PaymentSdkBillingDetails(billingDetails.getCity(), billingDetails.getCountryCode(), billingDetails.getEmail(), billingDetails.getName(), billingDetails.getPhone(), billingDetails.getState(), billingDetails.getAddressLine(), billingDetails.getZip());
    }
}
