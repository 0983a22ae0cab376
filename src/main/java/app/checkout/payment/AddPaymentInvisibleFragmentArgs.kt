/*
 * Rebuilds the add-payment screen's arguments from a navigation Bundle: an Int order id under
 * "order_id" and a String transaction id under "transaction_id". fromBundle is the only way in. It
 * throws IllegalArgumentException when either key is absent or the string is null, so every
 * instance it returns holds both values.
 */
package app.checkout.payment

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddPaymentInvisibleFragmentArgs(
    val orderId: Int,
    val transactionId: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPaymentInvisibleFragmentArgs {
            // Sets the class loader the Bundle uses to unparcel its values, before any key is
            // read.
            bundle.setClassLoader(AddPaymentInvisibleFragmentArgs::class.java.classLoader)
            val __orderId : Int
            if (bundle.containsKey("order_id")) {
                __orderId = bundle.getInt("order_id")
            } else {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __transactionId : String?
            if (bundle.containsKey("transaction_id")) {
                __transactionId = bundle.getString("transaction_id")
                if (__transactionId == null) {
                    throw IllegalArgumentException("Argument \"transaction_id\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transaction_id\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return AddPaymentInvisibleFragmentArgs(__orderId, __transactionId)
        }
    }
}
