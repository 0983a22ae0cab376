/*
 * Holds the settings of the payment method whose type key is "vapulus", read from JSON under the
 * names in the @Json annotations. The selection and details flags are in-memory checkout state
 * marked @Transient, but they are still written to and read from parcels. writeToParcel and
 * CREATOR must handle fields in the same order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elnevik.storefrontapp.R

/**
 * Credit card (vapulus) payment method.*/
@JsonClass(generateAdapter = true)
data class Vapulus(
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "limit_countries")
    val limitCountries: List<String?>?,
    @Json(name = "merchantId")
    val merchantId: String?,
    @Json(name = "siteId")
    val siteId: String?,
    @Transient
    private var isSelected: Boolean = false,
    @Transient
    override var hasDetails: Boolean = false
) : PaymentMethod, Parcelable {
    /**
     * Stores the flag in a private field so that callers can only go through the PaymentMethod
     * setter and getter.
     */
    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun isSelected(): Boolean = isSelected

    override val typeKey: String
        get() = "vapulus"

    override val title: Int
        @SuppressLint("ResourceType")
        get() = R.string.payment_method_credit_card

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in this order: enabled, limitCountries, merchantId, siteId, isSelected, hasDetails,
     * and CREATOR reads them back in that order, so a change to one side must be made on the
     * other. A null enabled writes a single 0. A false enabled writes 1 then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable boolean: presence flag, then the value
        if (enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enabled) 1 else 0)
        }
        out.writeStringList(limitCountries)
        out.writeString(merchantId)
        out.writeString(siteId)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (hasDetails) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vapulus> = object : Parcelable.Creator<Vapulus> {
            // The second readInt runs only when the presence int is nonzero, which keeps the later
            // reads aligned. The two flags come back true for any nonzero int.
            override fun createFromParcel(parcel: Parcel): Vapulus {
                return Vapulus(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Vapulus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
