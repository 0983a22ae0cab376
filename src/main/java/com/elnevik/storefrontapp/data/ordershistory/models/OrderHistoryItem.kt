/*
 * Models an order-history record, including its nested Purchase list, and makes it Parcelable.
 * writeToParcel and the creator must mirror each other. Nullable primitives and the list each get
 * a 0/1 presence flag before their data, and strings go through writeString. Purchases are written
 * inline by each Purchase's own writeToParcel and read back through Purchase.CREATOR.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress(
    "unused",
    "RedundantVisibilityModifier",
    "SpellCheckingInspection",
    "KotlinDefaultParamsUnused"
)
data class OrderHistoryItem(
    @Json(name = "cancelled")
    val cancelled: Boolean?,
    @Json(name = "created")
    val created: String?,
    @Json(name = "delivery_method")
    val delivery_method: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "number")
    val number: String?,
    @Json(name = "payment_method")
    val payment_method: String?,
    @Json(name = "purchases")
    val purchases: List<Purchase>?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "target_delivery_date")
    val target_delivery_date: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // cancelled takes up to two ints: false gives 1,0, true gives 1,1, and null gives just 0.
        if (cancelled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (cancelled) 1 else 0)
        }
        out.writeString(created)
        out.writeString(delivery_method)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(number)
        out.writeString(payment_method)
        // The layout is a flag, a count, then each element back to back. Two purchases write 1, 2,
        // record, record. An empty list writes 1, 0, so empty and null stay distinct after a round
        // trip.
        if (purchases == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(purchases.size)
            purchases.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(state)
        out.writeString(target_delivery_date)
    }

    private object ParcelCreator : Parcelable.Creator<OrderHistoryItem> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryItem {
            return OrderHistoryItem(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<Purchase>().also {
                    // Elements are read through Purchase.CREATOR from the current parcel position.
                    // This relies on Purchase reading exactly what its writeToParcel wrote, since
                    // any mismatch shifts every later field.
                    repeat(parcel.readInt()) { _ ->
                        it.add(Purchase.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderHistoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistoryItem> = ParcelCreator
    }
}
