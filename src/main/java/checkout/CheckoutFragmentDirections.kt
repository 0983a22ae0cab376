/*
 * Builds the navigation actions that leave the checkout screen, each pairing a destination's
 * action id with a Bundle of the arguments for that destination. A caller creates one of the three
 * nested data classes and hands it to a NavController, which reads actionId and arguments from it.
 * The Bundle keys written here must match the argument names the destination reads. The outer
 * class has a private constructor and an empty companion, so only the nested classes are meant to
 * be instantiated.
 */
package checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.store.models.StaticPage
import java.io.Serializable

class CheckoutFragmentDirections private constructor() {
    /**
     * Both values default to null, so the action can be built with neither argument; a null is
     * still written into the Bundle under its key.
     */
    data class ToStaticPageAction(private val page: StaticPage? = null,
                                  private val aboutUsText: String? = null): NavDirections {
        override val actionId: Int get() {
            return R.id.action_checkoutFragment_to_staticPageFragment
        }

        /**
         * A fresh Bundle is built on every read, so changing a returned Bundle does not affect the
         * action or later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The page is stored according to the interface its class implements
            if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java)) {
                result.putParcelable("page", page as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
                result.putSerializable("page", page as Serializable?)
            }
            result.putString("aboutUsText", aboutUsText)
            return result
        }

        override fun toString(): String {
            return "ActionCheckoutFragmentToStaticPageFragment(page=$page, aboutUsText=$aboutUsText)"
        }
    }

    /**
     * All six values are required and non-null, and the payment screen receives them under
     * snake_case keys rather than the property names.
     */
    data class ToCheckoutPaymentAction(private val apiKey: String,
                                       private val orderId: Int,
                                       private val successUrl: String,
                                       private val failUrl: String,
                                       private val amount: Float,
                                       private val currency: String) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_checkoutFragment_to_checkoutPaymentFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("api_key", apiKey)
            result.putInt("order_id", orderId)
            result.putString("success_url", successUrl)
            result.putString("fail_url", failUrl)
            result.putFloat("amount", amount)
            result.putString("currency", currency)
            return result
        }

        override fun toString(): String {
            return "ActionCheckoutFragmentToCheckoutPaymentFragment(apiKey=$apiKey, orderId=$orderId, " +
                    "successUrl=$successUrl, failUrl=$failUrl, amount=$amount, currency=$currency)"
        }
    }

    /**
     * Sends the order id under the same "order_id" key that the payment action uses, together with
     * the transaction id.
     */
    data class ToAddPaymentInvisibleAction(private val orderId: Int,
                                       private val transactionId: String) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_checkoutFragment_to_addPaymentInvisibleFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("order_id", orderId)
            result.putString("transaction_id", transactionId)
            return result
        }

        override fun toString(): String {
            return "ActionCheckoutFragmentToAddPaymentInvisibleFragment(orderId=$orderId, transactionId=$transactionId)"
        }
    }

    companion object
}
