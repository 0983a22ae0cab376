/*
 * Models the Tap payment option: an enabled switch, a limit_countries string list and the
 * SecretAPIKey string from JSON, plus isSelected and hasDetails flags that JSON never touches.
 * isSelected is private and reachable only through setSelected and isSelected as PaymentMethod
 * requires. Parcelling carries all five values in one fixed order that createFromParcel reads
 * back.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.elnevik.storefrontapp.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tap(
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "limit_countries") val limitCountries: List<String?>?,
    @Json(name = "SecretAPIKey") val secretAPIKey: String?,
    @Transient private var isSelected: Boolean = false,
    @Transient override var hasDetails: Boolean = false
) : PaymentMethod, Parcelable {
    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun isSelected(): Boolean = isSelected

    override val typeKey: String
        get() = "tap"

    @get:SuppressLint("ResourceType")
    override val title: Int
        get() = R.string.payment_method_credit_card

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is enabled, limitCountries, secretAPIKey, isSelected, hasDetails; enabled false
     * writes 1 then 0, while null writes only 0, which is how the reader tells null apart from
     * false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A leading flag marks whether the nullable enabled value is present
        if (enabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (enabled) 1 else 0)
        }
        // writeStringList records a null list separately from an empty one, so
        // createStringArrayList gives back null for null.
        writeStringList(limitCountries)
        writeString(secretAPIKey)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (hasDetails) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Tap> {
        /**
         * Named arguments are evaluated in the order written here, so the reads run in the same
         * sequence writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel) = Tap(
            enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            limitCountries = parcel.createStringArrayList(),
            secretAPIKey = parcel.readString(),
            isSelected = parcel.readInt() != 0,
            hasDetails = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Tap?> {
            return arrayOfNulls(size)
        }
    }
}
