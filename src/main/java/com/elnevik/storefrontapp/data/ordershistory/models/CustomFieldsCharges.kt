/*
 * Holds a nullable amount and currency that Moshi reads from JSON and an Android Parcel carries.
 * The amount sits behind an int presence flag so that null survives the round trip. The
 * constructor reads the flag, the double, then the string, in the order writeToParcel writes them.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFieldsCharges(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "currency")
    val currency: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomFieldsCharges> {
        override fun createFromParcel(parcel: Parcel): CustomFieldsCharges {
            return CustomFieldsCharges(parcel)
        }

        override fun newArray(size: Int): Array<CustomFieldsCharges?> {
            return arrayOfNulls(size)
        }
    }
}
