/*
 * Carries one custom field's id and its list of string values, and can be passed between Android
 * components as a Parcelable by writing and reading those two fields directly.
 */
package com.elnevik.storefrontapp.data.basket.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents a custom field in a request
 *
 * @property value The field value
 * @property id The field id
 *
 */
@JsonClass(generateAdapter = true)
public data class CustomFieldsRequest(
    @Json(name = "value")
    val value: List<String>,
    @Json(name = "id")
    val id: String
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The write order, the value list first and then the id, must match the read order in
   * createFromParcel, or the parcel fields would be misaligned.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeStringList(value)
    dest.writeString(id)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CustomFieldsRequest> = object :
        Parcelable.Creator<CustomFieldsRequest> {
      // The non-null assertions rely on writeToParcel having written both fields from non-null
      // properties.
      override fun createFromParcel(source: Parcel): CustomFieldsRequest = CustomFieldsRequest(
          source.createStringArrayList()!!,
          source.readString()!!
      )

      override fun newArray(size: Int): Array<CustomFieldsRequest?> = arrayOfNulls(size)
    }
  }
}
