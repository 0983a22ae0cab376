/*
 * Makes Schedule Parcelable by hand. writeToParcel and the CREATOR's createFromParcel encode and
 * decode the same fields in the same order, putting a 0 or 1 int before each nullable value to
 * mark absence or presence. Any change on one side must be mirrored on the other.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Order Schedule **/
@JsonClass(generateAdapter = true)
data class Schedule(
  @Json(name = "available_times") val availableTimes: List<AvailableTime?>?,
  @Json(name = "day") val day: String?,
  @Json(name = "enabled") val enabled: Boolean?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Example: availableTimes [null, t] writes 1, then 2, then 0 for the null element, then 1
    // followed by t's own fields.
    if (availableTimes == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(availableTimes.size)
      for (e in availableTimes) {
        if (e == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          // Relies on AvailableTime.CREATOR reading back exactly what this writes.
          e.writeToParcel(parcel, flags)
        }
      }
    }
    parcel.writeString(day)
    if (enabled == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (enabled) 1 else 0)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where the Android runtime looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Schedule> =
        object : Parcelable.Creator<Schedule> {
          override fun createFromParcel(parcel: Parcel): Schedule {
            val availableTimes: ArrayList<AvailableTime?>? =
                if (parcel.readInt() == 0) null
                else {
                  val size = parcel.readInt()
                  val availableTimes = ArrayList<AvailableTime?>(size)
                  repeat(size) {
                    availableTimes.add(
                        if (parcel.readInt() == 0) null else AvailableTime.CREATOR.createFromParcel(
                        parcel))
                  }
                  availableTimes
                }
            val day = parcel.readString()
            // Reads the presence flag first; only a 1 is followed by the 0/1 value, mirroring the
            // enabled branch in writeToParcel.
            val enabled = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return Schedule(availableTimes, day, enabled)
          }

          override fun newArray(size: Int): Array<Schedule?> = arrayOfNulls(size)
        }
  }
}
