/*
 * Holds a static content page whose fields are all nullable, and makes it Parcelable by hand.
 * writeToParcel and ParcelCreator must stay in step: fields go in declaration order, and strings
 * are written directly. Each nullable Boolean is written as a presence int, then, if present, a
 * value int.
 */
package com.elnevik.storefrontapp.data.store.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaticPage(
    @Json(name = "slug") val slug: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "company_link") val companyLink: Boolean?,
    @Json(name = "content") val content: String?,
    @Json(name = "show_in_checkout") val showInCheckout: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.slug)
        out.writeString(this.title)
        // Null writes a single 0. True writes 1 then 1, and false writes 1 then 0, so the reader
        // can tell null from false.
        when (val companyLink = this.companyLink) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt((if (companyLink) 1 else 0))
            }
        }
        out.writeString(this.content)
        when (val showInCheckout = this.showInCheckout) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt((if (showInCheckout) 1 else 0))
            }
        }
    }

    private class ParcelCreator : Parcelable.Creator<StaticPage> {
        override fun createFromParcel(parcel: Parcel): StaticPage {
            // Reads in exactly the order writeToParcel wrote. A presence flag of 0 yields null
            // without reading a second int. Any other flag reads one more int and treats a nonzero
            // value as true.
            return StaticPage(parcel.readString(), parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    }, parcel.readString(), when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    })
        }

        override fun newArray(size: Int): Array<StaticPage?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticPage> = ParcelCreator()
    }
}
