/*
 * Holds an amount and currency read from JSON and makes them Parcelable, with writeToParcel and
 * the creator handling the same fields in the same order.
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
data class ItemTotal(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "currency")
    val currency: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeDouble needs a non-null value, so a 0/1 presence flag comes first. Null writes only
        // 0, while 12.5 writes 1 then 12.5. createFromParcel reads the flag first to match.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(currency)
    }

    private object ParcelCreator : Parcelable.Creator<ItemTotal> {
        override fun createFromParcel(parcel: Parcel): ItemTotal {
            return ItemTotal(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ItemTotal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemTotal> = ParcelCreator
    }
}
