/*
 * Brings a checkout to the point where a card method is chosen and quoted, then lets a test place
 * the order. checkoutWith takes the steps in the order a person does: open, name, store delivery,
 * address, payment row. It returns only after the server has seen a create_order request naming
 * paymentKey and the summary shows the quoted total. placeOrder relies on that state and returns
 * once place_order has reached the server.
 */
package com.elnevik.storefrontapp.payment

import android.view.View
import android.view.ViewGroup
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.checkout.CheckoutTestBase
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod

/** The checkout's way in (CheckoutTestBase), then delivery to an address and a card payment method; the order is quoted. */
abstract class CardPaymentTestBase : CheckoutTestBase() {

    protected fun checkoutWith(paymentMethod: Class<out PaymentMethod>, paymentKey: String) {
        openCheckout()
        enterName()
        chooseDelivery(R.string.orders_delivery_store_delivery)
        fillAddress()
        // Both card methods are titled "Credit card": each row carries its method as tag.
        val options = child(R.id.fragment_payment_method_container).find<ViewGroup>(R.id.layoutOptions)
        // A local function, so each call reads the container's current children instead of a
        // snapshot; rows are matched by their tag's class, not their title.
        fun row(): View? = (0 until options.childCount).map { options.getChildAt(it) }.firstOrNull { paymentMethod.isInstance(it.tag) }
        waitUntil { row() != null }
        click(row()!!.findViewById(R.id.radio))
        settle()
        // The last create_order body must carry the chosen key, for example
        // "payment_method":"paytabs", so a quote made for another method does not count.
        waitUntil { server.lastRequest("apis/v2/orders/create_order/")?.body?.contains("\"payment_method\":\"$paymentKey\"") == true }
        waitUntil { summaryTexts().contains("3.50 JOD") }
    }

    protected fun placeOrder() {
        click(checkout.find(R.id.btnCheckout))
        waitUntil { server.lastRequest("apis/v2/orders/place_order/") != null }
    }
}
