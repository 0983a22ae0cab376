/*
 * Holds one action record decoded from JSON by Moshi and lets it pass between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the six fields in the
 * same order: amount, end date, max quantity, start date, tags, unit.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter has Moshi use a generated adapter, here ActionJsonAdapter, and each Json name
 * maps a snake_case key to a property.
 */
@JsonClass(generateAdapter = true)
data class Action(
    @Json(name = "amount") val amount: String?,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "max_quantity") val maxQuantity: String?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "tags") val tags: List<String?>?,
    @Json(name = "unit") val unit: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(endDate)
        out.writeString(maxQuantity)
        out.writeString(startDate)
        // writeStringList can record a null list, and createStringArrayList on the read side gives
        // that null back.
        out.writeStringList(tags)
        out.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.createStringArrayList(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
