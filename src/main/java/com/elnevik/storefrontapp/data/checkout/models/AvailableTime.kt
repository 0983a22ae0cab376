/*
 * Holds an optional time range as two strings, mapped to from_time and to_time in JSON, with
 * Parcelable written by hand.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableTime(
    @Json(name = "from_time")
    val fromTime: String?,

    @Json(name = "to_time")
    val toTime: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Strings are written fromTime then toTime, and createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fromTime)
        out.writeString(toTime)
    }

    companion object CREATOR : Parcelable.Creator<AvailableTime> {
        override fun createFromParcel(parcel: Parcel): AvailableTime {
            return AvailableTime(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AvailableTime?> {
            return arrayOfNulls(size)
        }
    }
}
