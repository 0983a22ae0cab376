/*
 * Models the store delivery option for JSON decoding and Android parcelling, exposing its title
 * and type key through DeliveryMethod. The selected flag is transient and travels only in parcels.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elnevik.storefrontapp.R

@JsonClass(
    generateAdapter = true
)
public data class StoreDelivery(
  @Json(name = "enabled")
  public val enabled: Boolean?,
  @field:Transient
  public override var selected: Boolean = false
) : DeliveryMethod, Parcelable {
  @get:SuppressLint("ResourceType")
  override val title: Int get() = R.string.orders_delivery_store_delivery
  override val typeKey: String get() = DeliveryMethodType.STORE_DELIVERY.statusApi

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
      // Nullable enabled is written as a presence int, followed by the value only when present:
      // enabled = true, selected = false gives 1, 1, 0, while enabled = null, selected = true
      // gives 0, 1.
      out.writeInt(enabled?.let { 1 } ?: 0)
      enabled?.let { out.writeInt(if (it) 1 else 0) }
      out.writeInt(if (selected) 1 else 0)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StoreDelivery> =
        object : Parcelable.Creator<StoreDelivery> {
      // Mirrors the order in writeToParcel: a zero presence int means no enabled value follows,
      // and then selected is read.
      override fun createFromParcel(parcel: Parcel): StoreDelivery = StoreDelivery(
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readInt() != 0
      )

      override fun newArray(size: Int): Array<StoreDelivery?> = arrayOfNulls(size)
    }
  }
}
