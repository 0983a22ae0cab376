/*
 * Models the store pickup delivery option, which holds an optional list of schedules and a
 * selection flag kept only in memory. Moshi builds it from JSON through StorePickupJsonAdapter,
 * which never reads selected, so parsed instances start unselected, while a Parcel round trip
 * keeps selected. writeToParcel and CREATOR.createFromParcel must stay in lockstep, because the
 * reader takes ints in exactly the order the writer puts them.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.elnevik.storefrontapp.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePickup(
    @Json(name = "schedule") val schedule: List<Schedule?>?,
    @Transient override var selected: Boolean = false
) : DeliveryMethod, Parcelable {

    override val typeKey: String
        get() = DeliveryMethodType.STORE_PICKUP.statusApi

    @get:SuppressLint("ResourceType")
    override val title: Int
        get() = R.string.orders_delivery_store_pickup

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example layout: schedule [A, null] with selected true gives 1, 2, 1, A's own fields, 0, then
     * 1; a null schedule gives only 0 followed by the selected flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null list and null entries are each marked by a leading flag
        if (schedule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(schedule.size)
            for (item in schedule) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StorePickup> {
        override fun createFromParcel(parcel: Parcel): StorePickup {
            var schedule: ArrayList<Schedule?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                schedule = ArrayList(size)
                for (index in 0 until size) {
                    // A flag of 0 restores a null entry; otherwise Schedule.CREATOR must consume
                    // exactly what item.writeToParcel wrote, or every later read shifts.
                    schedule.add(if (parcel.readInt() == 0) null else Schedule.CREATOR.createFromParcel(parcel))
                }
            }
            // The selected flag is read last because writeToParcel writes it after the whole list.
            return StorePickup(schedule, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StorePickup?> {
            return arrayOfNulls(size)
        }
    }
}
