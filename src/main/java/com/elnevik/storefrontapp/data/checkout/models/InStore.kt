/*
 * Describes the dine-in delivery option, which carries an optional list of custom fields read from
 * JSON and a selection flag kept only in memory. It is parcelled as a presence flag, the list
 * size, each element in turn, and then the selection flag. InStoreCreator reads these back in that
 * order, so the two sides must stay in step.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.CustomField

@JsonClass(generateAdapter = true)
data class InStore(
    @Json(name = "custom_fields") val customFields: List<CustomField>?,
    @Transient private var isSelected: Boolean = false) : DeliveryMethod, android.os.Parcelable {

    /**
     * The property and isSelected() share one backing field, so a change made through either is
     * seen by both.
     */
    override var selected: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    override fun isSelected(): Boolean =
        isSelected

    @get:SuppressLint("ResourceType")
    override val title: Int get() =
        R.string.orders_delivery_Dine_in

    /**
     * Taken from DeliveryMethodType.DINE_IN, so this value changes along with that enum.
     */
    override val typeKey: String get() =
        DeliveryMethodType.DINE_IN.statusApi

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // A null list writes 0, while a list of two fields writes 1, then 2, then each field's own
        // data. An empty list writes 1 and 0, so it comes back as an empty list, not null.
        if (customFields==null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(customFields.size)
            customFields.forEach{
                it.writeToParcel(dest,flags)
            }
        }
        // The selection flag is written after the list data, so the reader reaches it only after
        // consuming every element.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    private class InStoreCreator : android.os.Parcelable.Creator<InStore> {
        override fun createFromParcel(source: android.os.Parcel): InStore {
            return InStore(
                customFields = if(source.readInt()==0) null
                else {
                    val size = source.readInt()
                    // Sized ahead with the count read from the Parcel.
                    val list = ArrayList<CustomField>(size)
                    for (i in 0 until size) {
                        // Each element has to consume exactly what CustomField.writeToParcel
                        // wrote. Otherwise the read of isSelected that follows lands on the wrong
                        // int.
                        list.add(CustomField.CREATOR.createFromParcel(source))
                    }
                    list
                },
                isSelected = source.readInt() != 0)
        }
        override fun newArray(size: Int): Array<InStore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<InStore> = InStoreCreator()
    }
}
