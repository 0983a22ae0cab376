/*
 * Holds the checkout settings for each payment provider, with one nullable entry per JSON key.
 * getAvailableMethods collects the entries that are present into a list of PaymentMethod.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    @Json(
        name = "bank_transfer"
    )
    val bankTransfer: BankTransfer?,
    @Json(
        name = "cash_on_delivery"
    )
    val cashOnDelivery: CashOnDelivery?,
    @Json(
        name = "checkout"
    )
    val checkout: CheckoutPay?,
    @Json(
        name = "hyperpay"
    )
    val hyperpay: Hyperpay?,
    @Json(
        name = "payfort"
    )
    val payfort: Payfort?,
    @Json(
        name = "paypal"
    )
    val paypal: Paypal?,
    @Json(
        name = "paytabs"
    )
    val paytabs: Paytabs?,
    @Json(
        name = "tap"
    )
    val tap: Tap?,
    @Json(
        name = "vapulus"
    )
    val vapulus: Vapulus?
) {
    /**
     * The add calls below fix the order, not the constructor: cash on delivery comes first and
     * bank transfer last. Absent providers are skipped, so a response holding only paypal and
     * bankTransfer gives [paypal, bankTransfer], and an empty response gives an empty list. Each
     * call builds a new list.
     */
    fun getAvailableMethods(): List<PaymentMethod> {

        return mutableListOf<PaymentMethod>().apply {
            cashOnDelivery?.let { add(it) }
            checkout?.let { add(it) }
            hyperpay?.let { add(it) }
            payfort?.let { add(it) }
            paypal?.let { add(it) }
            paytabs?.let { add(it) }
            tap?.let { add(it) }
            vapulus?.let { add(it) }
            bankTransfer?.let { add(it) }
        }
    }
}
