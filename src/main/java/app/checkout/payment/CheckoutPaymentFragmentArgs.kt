/*
 * Turns a navigation Bundle into the six values the card payment screen needs: API key, order id,
 * success and fail URLs, amount and currency. fromBundle checks each key in constructor order and
 * throws IllegalArgumentException at the first one that is missing. For the four strings it also
 * throws when the stored value is null. No field has a default.
 */
package app.checkout.payment

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckoutPaymentFragmentArgs(
    val apiKey: String,
    val orderId: Int,
    val successUrl: String,
    val failUrl: String,
    val amount: Float,
    val currency: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutPaymentFragmentArgs {
            bundle.setClassLoader(CheckoutPaymentFragmentArgs::class.java.classLoader)
            // Each string is first read as nullable, so a key that is present but holds null can
            // be told apart from an absent key. Both cases throw, with different messages.
            val __apiKey : String?
            if (bundle.containsKey("api_key")) {
                __apiKey = bundle.getString("api_key")
                if (__apiKey == null) {
                    throw IllegalArgumentException("Argument \"api_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"api_key\" is missing and does not have an android:defaultValue")
            }
            val __orderId : Int
            // The containsKey check matters for primitives: getInt returns 0 for an absent key, so
            // without it a missing order id would silently become 0.
            if (bundle.containsKey("order_id")) {
                __orderId = bundle.getInt("order_id")
            } else {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val __successUrl : String?
            if (bundle.containsKey("success_url")) {
                __successUrl = bundle.getString("success_url")
                if (__successUrl == null) {
                    throw IllegalArgumentException("Argument \"success_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"success_url\" is missing and does not have an android:defaultValue")
            }
            val __failUrl : String?
            if (bundle.containsKey("fail_url")) {
                __failUrl = bundle.getString("fail_url")
                if (__failUrl == null) {
                    throw IllegalArgumentException("Argument \"fail_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fail_url\" is missing and does not have an android:defaultValue")
            }
            val __amount : Float
            // The same presence check guards amount, since getFloat yields 0.0f when the key is
            // absent.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getFloat("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __currency : String?
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position, so their order must match the constructor: apiKey,
            // orderId, successUrl, failUrl, amount, currency.
            return CheckoutPaymentFragmentArgs(__apiKey, __orderId, __successUrl, __failUrl,
                    __amount, __currency)
        }
    }
}
