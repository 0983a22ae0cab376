/*
 * Holds the fields of the last order as read from JSON, with every field nullable, and lets the
 * object be passed in a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order and with the same encoding, so a change to one has to be made in the other as
 * well. Strings are written directly, while id and cancelled are each written as an int presence
 * flag followed by the value.
 */
package com.elnevik.storefrontapp.data.trackingorder

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastOrderResponse(
    @Json(name = "created") val created: String?,
    @Json(name = "delivery_method") val deliveryMethod: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "number") val number: String?,
    @Json(name = "payment_method") val paymentMethod: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "target_delivery_date") val targetDeliveryDate: String?,
    @Json(name = "cancelled") val cancelled: Boolean?
):Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created)
        parcel.writeString(deliveryMethod)
        // Nullable values are written as a presence flag followed by the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(number)
        parcel.writeString(paymentMethod)
        parcel.writeString(state)
        parcel.writeString(targetDeliveryDate)
        // The Boolean is stored as two ints, so false writes 1, 0 and true writes 1, 1, while null
        // writes only a single 0.
        if (cancelled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cancelled) 1 else 0)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastOrderResponse> {
        override fun createFromParcel(parcel: Parcel): LastOrderResponse {
            // Each readInt() == 0 check consumes the presence flag, so the second readInt runs
            // only when a value follows it; an extra or missing read would shift every later
            // field.
            return LastOrderResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        /**
         * Used by the platform when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<LastOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
