/*
 * Parcelable contract for a payment choice: an entry with a title and a key whose selected state
 * is read and written through an explicit getter and setter.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * One way of paying, as listed by PaymentMethodsResponse.
 */
interface PaymentMethod : Parcelable {

    /**
     * String resource of the method's name.
     */
    @get:StringRes
    val title: Int

    /**
     * Key sent to the backend as "payment_method".
     */
    val typeKey: String

    /**
     * Whether the method has extra information the user can open.
     */
    val hasDetails: Boolean

    fun isSelected(): Boolean

    fun setSelected(selected: Boolean)
}
