/*
 * Keeps four nullable strings read from JSON and makes them Parcelable by writing them as four
 * consecutive strings, which the creator reads back in the same order by position.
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
data class Option(
    @Json(name = "computed_price")
    val computed_price: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "price")
    val price: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Position is the only link between writer and reader. Swapping two of these writes
        // without swapping the reads would quietly exchange fields, such as id and name.
        // writeString accepts null, so no presence flag is needed.
        out.writeString(computed_price)
        out.writeString(id)
        out.writeString(name)
        out.writeString(price)
    }

    private object ParcelCreator : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = ParcelCreator
    }
}
