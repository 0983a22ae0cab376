/*
 * Holds a second card-payment option's settings from JSON and parcels them in a fixed order.
 * Nullable booleans get a presence flag, and the list of countries uses the Parcel's own
 * string-list format. The selection state and hasDetails are @Transient, so they are never read
 * from JSON but are still written into the Parcel. writeToParcel and
 * PayfortCreator.createFromParcel must list the fields in the same sequence.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elnevik.storefrontapp.R

@JsonClass(generateAdapter = true)
data class Payfort(
    @Json(name = "access_code") val accessCode: String?,
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "limit_countries") val limitCountries: List<String>?,
    @Json(name = "merchant_identifier") val merchantIdentifier: String?,
    @Json(name = "sha_pass") val shaPass: String?,
    @Json(name = "testing") val testing: Boolean?,
    @Transient private var isSelected: Boolean = false,
    @Transient override var hasDetails: Boolean = false): PaymentMethod, android.os.Parcelable {

    /**
     * Stores the flag that writeToParcel later writes and the creator restores.
     */
    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun isSelected(): Boolean =
        isSelected

    @get:SuppressLint("ResourceType")
    override val title: Int get() =
        R.string.payment_method_credit_card

    /**
     * A fixed key that differs from Hyperpay's, even though both show the same credit-card title.
     */
    override val typeKey: String get() =
        "payfort"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(accessCode)
        // Same scheme as testing below: null writes 0, false writes 1 then 0, and true writes 1
        // then 1.
        if(enabled!=null){
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // writeStringList handles a null list itself, and createStringArrayList on the reading
        // side turns it back into null.
        dest.writeStringList(limitCountries)
        dest.writeString(merchantIdentifier)
        dest.writeString(shaPass)
        if(testing!=null) {
            dest.writeInt(1)
            dest.writeInt(if (testing) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // Both UI flags are written last as 0 or 1, matching the last two arguments in
        // PayfortCreator.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (hasDetails) 1 else 0)
    }

    private class PayfortCreator : android.os.Parcelable.Creator<Payfort> {
        override fun createFromParcel(source: android.os.Parcel): Payfort {
            // Reads in write order: the access code, then the enabled flag and its value, the
            // country list, the two strings, the testing flag and its value, and finally the two
            // UI flags.
            return Payfort(
                accessCode = source.readString(),
                enabled = if (source.readInt() == 0) null else source.readInt() != 0,
                limitCountries = source.createStringArrayList(),
                merchantIdentifier = source.readString(),
                shaPass = source.readString(),
                testing = if (source.readInt() == 0) null else source.readInt() != 0,
                isSelected = source.readInt() != 0,
                hasDetails = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Payfort?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Payfort> = PayfortCreator()
    }
}
