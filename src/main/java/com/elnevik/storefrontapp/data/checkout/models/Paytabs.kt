/*
 * Describes the Paytabs payment option. It holds the JSON fields read from the server, two local
 * flags, and the Parcelable form used to pass the object between Android components. The selection
 * flag and hasDetails are marked @Transient and get their values from the constructor defaults or
 * from setSelected, not from JSON. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, because a Parcel carries no field names.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elnevik.storefrontapp.R
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class Paytabs(
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "limit_countries")
    val limitCountries: List<String?>?,
    @Json(name = "regions")
    val regions: List<String?>?,
    @Json(name = "sdk_server_key")
    val serverKey: String?,
    @Json(name = "sdk_client_key")
    val clientKey: String?,
    @Json(name = "profile_id")
    val profileId: String?,
    @Json(name = "region")
    val region: String,
    @Transient
    private var isSelected: Boolean = false,
    @Transient
    override val hasDetails: Boolean = false
) : PaymentMethod, Parcelable {
    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun isSelected(): Boolean = isSelected

    /**
     * This key is fixed and does not depend on any JSON field.
     */
    override val typeKey: String
        get() = "paytabs"

    /**
     * Returns a string resource id, so every Paytabs shows the same credit card label.
     */
    override val title: Int
        @SuppressLint("ResourceType")
        get() = R.string.payment_method_credit_card

    /**
     * Rebuilds the object from a Parcel in the same order writeToParcel uses. For enabled, a
     * leading 0 yields null; otherwise the next int decides the value, so 1 then 0 gives false.
     * region is required, so a null string read at that position makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the value of the nullable boolean
        if (this.enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.enabled) 1 else 0)
        }
        // writeStringList pairs with createStringArrayList in the Parcel constructor, and a null
        // list is read back as null.
        parcel.writeStringList(this.limitCountries)
        parcel.writeStringList(this.regions)
        parcel.writeString(this.serverKey)
        parcel.writeString(this.clientKey)
        parcel.writeString(this.profileId)
        parcel.writeString(this.region)
        // The two local flags go last as 0 or 1 ints, matching the last two reads in the Parcel
        // constructor.
        parcel.writeInt(if (this.isSelected) 1 else 0)
        parcel.writeInt(if (this.hasDetails) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up CREATOR by that name when it rebuilds Paytabs instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Paytabs> {
        override fun createFromParcel(parcel: Parcel): Paytabs {
            return Paytabs(parcel)
        }

        /**
         * The array slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<Paytabs?> {
            return arrayOfNulls(size)
        }
    }
}
