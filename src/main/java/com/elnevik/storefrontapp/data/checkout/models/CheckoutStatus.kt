/*
 * Only two outcomes exist, confirmed or failed, with no pending state.
 */
package com.elnevik.storefrontapp.data.checkout.models

/**
 * Final state of a checkout flow as reported to the screen that started it.
 */
enum class CheckoutStatus {
    CONFIRMED,
    FAILED
}
