/*
 * Holds one configurable product field as read from JSON, with prices kept as strings and nearly
 * every property nullable, and lets it move between Android components as a Parcelable. The
 * private Parcel constructor reads values in exactly the order writeToParcel writes them. Nullable
 * scalars, the option list and the enum are each preceded by an int presence flag, so the two
 * methods must always be edited together. userValue has no JSON name but travels through the
 * parcel as the last string.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.elnevik.storefrontapp.data.remote.moshi.CustomFieldEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomField(
    @Json(name = "charge") val charge: String?,
    @Json(name = "default_option_price") val defaultOptionPrice: String?,
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "flat_price") val flatPrice: String?,
    @Json(name = "hasValue") val hasValue: Boolean?,
    @Json(name = "id") val id: String?,
    @Json(name = "max_selection_num") val maxSelectionNum: Int?,
    @Json(name = "options") val options: List<Option>?,
    @Json(name = "price") val price: String?,
    @Json(name = "required") val required: Boolean?,
    @Json(name = "title") val title: String?,
    @Json(name = "type") val type: String?,
    @CustomFieldEnum @Json(name = "ui_elem") val enumFieldsType: CustomFieldUiType?,
    @Json(name = "value") var value: List<String>?,
    @Json(name = "valueText_ar") val valueTextAr: String?,
    @Json(name = "valueText_en") val valueTextEn: String?,
    @Json(name = "valueText") val valueText: String?,
    @Json(name = "max_characters") val maxCharacters: Int?,
    @Transient var userValue: String? = null
) : Parcelable {
    /**
     * Treats a missing, empty or numerically zero price as free: null, "" and "0.00" all give
     * true, while "5" gives false.
     */
    fun isFree(): Boolean = (this.price.isNullOrEmpty() || this.price.toFloat() == 0f)

    /**
     * Arguments are positional and must match writeToParcel field by field. A flag int of 0 means
     * null, and any other value means the payload follows. For enabled=false the parcel holds 1
     * then 0, which reads back as false rather than null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { any ->
            if (any != 0) parcel.readInt() != 0 else null
        },
        parcel.readString(),
        parcel.readInt().let { any ->
            if (any != 0) parcel.readInt() != 0 else null
        },
        parcel.readString(),
        parcel.readInt().let { any ->
            if (any != 0) parcel.readInt() else null
        },
        parcel.readInt().let { any ->
            if (any != 0) {
                // The count written ahead of the options lets the list be rebuilt item by item.
                // Each Option must consume exactly what its own writeToParcel produced, or every
                // later field is read from the wrong position.
                val count = parcel.readInt()
                val array = ArrayList<Option>(count)
                repeat(count) { array.add(Option.CREATOR.createFromParcel(parcel)) }
                array
            } else null
        },
        parcel.readString(),
        parcel.readInt().let { any ->
            if (any != 0) parcel.readInt() != 0 else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { any ->
            if (any != 0) CustomFieldUiType.valueOf(parcel.readString()!!) else null
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { any ->
            if (any != 0) parcel.readInt() else null
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(charge)
        parcel.writeString(defaultOptionPrice)
        if (enabled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeString(flatPrice)
        if (hasValue == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasValue) 1 else 0)
        }
        parcel.writeString(id)
        if (maxSelectionNum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(maxSelectionNum)
        }
        if (options == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(price)
        if (required == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        // The enum is stored by constant name, so a name that is not a current CustomFieldUiType
        // constant makes valueOf in the constructor throw.
        if (enumFieldsType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(enumFieldsType.name)
        }
        // writeStringList keeps a null list distinct from an empty one, and createStringArrayList
        // reads it back the same way, so value needs no separate presence flag.
        parcel.writeStringList(value)
        parcel.writeString(valueTextAr)
        parcel.writeString(valueTextEn)
        parcel.writeString(valueText)
        if (maxCharacters == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(maxCharacters)
        }
        // Written last to match the final readString in the constructor, even though JSON parsing
        // never fills this value.
        parcel.writeString(userValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel looks up this CREATOR to rebuild instances, and newArray only allocates the typed
     * array.
     */
    companion object CREATOR : Parcelable.Creator<CustomField> {
        override fun createFromParcel(parcel: Parcel): CustomField {
            return CustomField(parcel)
        }

        override fun newArray(size: Int): Array<CustomField?> {
            return arrayOfNulls(size)
        }
    }
}
