/*
 * Product option model that also serves as a selectable OptionItem. Its Parcelable form keeps the
 * transient selection that JSON drops, so a parcelled option keeps the user's pick.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One choice of a product custom field. The id is what is sent as the field's value; price is the
 * extra amount as text. isSelected is the user's pick and is not part of the JSON.
 */
@JsonClass(generateAdapter = true)
data class Option(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "price") val price: String?,
    @Transient override var isSelected: Boolean = false
) : OptionItem {

    /**
     * Same rule as CustomField.isFree: a null, empty or zero price costs nothing.
     */
    val isFree: Boolean
        get() = price.isNullOrEmpty() || price.toFloat() == 0f

    override fun getTitle(): String? = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(price)
        // Written as an int, 1 or 0, after the three strings, to match the order in which
        // createFromParcel reads them back.
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * An array of the given size with all entries null, used when Android unparcels arrays of
         * options.
         */
        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
