/*
 * Models one custom field of an order-history entry with fifteen nullable properties, which Moshi
 * fills from their JSON names and an Android Parcel also carries. writeToParcel and the parcel
 * constructor must agree field by field. Nullable Int and Boolean values sit behind a 0/1 presence
 * int, strings and the string list are written directly, and options is written as a flag, a
 * count, then each Option. If the order changes on one side without the other, every later field
 * is misread.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomField(
    @Json(name = "charge")
    val charge: Int?,
    @Json(name = "default_option_price")
    val default_option_price: String?,
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "flat_price")
    val flat_price: Int?,
    @Json(name = "hasValue")
    val hasValue: Boolean?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "max_selection_num")
    val max_selection_num: Int?,
    @Json(name = "options")
    val options: List<Option>?,
    @Json(name = "price")
    val price: String?,
    @Json(name = "required")
    val required: Boolean?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "ui_elem")
    val ui_elem: String?,
    @Json(name = "value")
    val value: List<String>?,
    @Json(name = "valueText")
    val valueText: String?
) : Parcelable {
    /**
     * Arguments are read in constructor order, which matches the write order. For a flagged value
     * the first readInt is the presence flag and the second is the payload: charge 5 is stored as
     * 1 then 5 and read back as 5, while a null charge is stored as a single 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Size followed by each option written without a per-item marker
            val size = parcel.readInt()
            // Relies on Option.CREATOR reading back exactly what option.writeToParcel wrote for
            // each item; otherwise price and every field after it shift.
            ArrayList<Option>(size).apply {
                repeat(size) { add(Option.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (charge == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(charge)
        }
        parcel.writeString(default_option_price)
        if (enabled == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // After the presence flag, a Boolean is stored as the int 1 for true and 0 for false.
            parcel.writeInt(if (enabled) 1 else 0)
        }
        if (flat_price == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(flat_price)
        }
        if (hasValue == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasValue) 1 else 0)
        }
        parcel.writeString(id)
        if (max_selection_num == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(max_selection_num)
        }
        if (options == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // With two options the stream holds 1, then 2, then the two Option payloads back to
            // back, with no marker between them.
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(price)
        if (required == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(ui_elem)
        // Unlike the Int and Boolean fields, the string list gets no separate flag here;
        // createStringArrayList in the constructor reads this back.
        parcel.writeStringList(value)
        parcel.writeString(valueText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomField> {
        override fun createFromParcel(parcel: Parcel): CustomField {
            return CustomField(parcel)
        }

        override fun newArray(size: Int): Array<CustomField?> {
            return arrayOfNulls(size)
        }
    }
}
