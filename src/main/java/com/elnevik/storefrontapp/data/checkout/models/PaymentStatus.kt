/*
 * Three payment outcomes, each matched to its numeric result code rather than to its ordinal.
 */
package com.elnevik.storefrontapp.data.checkout.models

/**
 * Outcome of a payment; value is the int "result" of AddPaymentResponse.
 */
enum class PaymentStatus(val value: Int) {
    PENDING(0),
    CONFIRMED(1),
    FAILED(2)
}
