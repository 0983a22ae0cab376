/*
 * Model with Moshi support and a hand-written Parcelable form. The parcel holds only the one
 * nullable string, read back in the same order it was written.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One image of a collection, given by its URL.
 */
@JsonClass(generateAdapter = true)
data class ImageUrl(
    @Json(name = "url") val url: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    /**
     * Named CREATOR so Android finds it as the static CREATOR field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ImageUrl> {
        override fun createFromParcel(parcel: Parcel): ImageUrl {
            return ImageUrl(parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            return arrayOfNulls(size)
        }
    }
}
