/*
 * Parcelable contract for a delivery choice. Implementors keep a mutable selected flag that
 * isSelected reads, and the companion exposes the DeliveryMethodType entries again.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * One way of getting an order to the customer, as listed by DeliveryMethodResponse.
 */
interface DeliveryMethod : Parcelable {

    /**
     * String resource of the method's name.
     */
    @get:StringRes
    val title: Int

    /**
     * Key sent to the backend as "delivery_method".
     */
    val typeKey: String

    var selected: Boolean

    fun isSelected(): Boolean = selected

    /**
     * The delivery kinds by name, for comparing with the "delivery_method" of an order.
     */
    companion object {
        /**
         * These are enum constants, not strings, so compare an order's value with their statusApi.
         */
        val DINE_IN = DeliveryMethodType.DINE_IN
        val STORE_DELIVERY = DeliveryMethodType.STORE_DELIVERY
        val STORE_PICKUP = DeliveryMethodType.STORE_PICKUP
        val STORE_VISIT = DeliveryMethodType.STORE_VISIT
    }
}
