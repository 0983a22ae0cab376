/*
 * Holds an optional amount and an optional currency, built from JSON and made Parcelable. The
 * parcel constructor and writeToParcel must read and write the fields in the same order.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Total(
  @Json(name = "amount") val amount: Double?,
  @Json(name = "currency") val currency: String?
) : Parcelable {

  /**
   * A leading int flag of 0 means the amount is null. Only a nonzero flag is followed by a double,
   * and the currency comes last.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readDouble(),
    parcel.readString()
  )

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      // The flag is needed because a primitive double written to the parcel cannot carry null.
      if (amount == null) writeInt(0) else {
        writeInt(1)
        writeDouble(amount)
      }
      writeString(currency)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Named CREATOR because Android's Parcelable contract looks up a static field of that name.
   */
  companion object CREATOR : Parcelable.Creator<Total> {
    override fun createFromParcel(parcel: Parcel): Total {
      return Total(parcel)
    }

    override fun newArray(size: Int): Array<Total?> {
      return arrayOfNulls(size)
    }
  }
}
