/*
 * Carries one card-payment option's settings, read from JSON, and lets it pass between Android
 * components as a Parcelable. The five JSON fields are nullable, and the two @Transient flags hold
 * selection state that never comes from JSON. writeToParcel and HyperpayCreator.createFromParcel
 * must read and write the same values in the same order, because a Parcel holds no field names. A
 * nullable Boolean is written as a presence flag, followed by the value only when one is present.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elnevik.storefrontapp.R

@JsonClass(generateAdapter = true)
data class Hyperpay(
    @Json(name = "accessToken") val accessToken: String?,
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "entityId") val entityId: String?,
    @Json(name = "limit_countries") val limitCountries: String?,
    @Json(name = "testing") val testing: Boolean?,
    @Transient private var isSelected: Boolean = false,
    @Transient override var hasDetails: Boolean = false
) : PaymentMethod, android.os.Parcelable {
    /**
     * Changes only the backing field, which is also written into the Parcel, so a selection made
     * before parcelling comes through on the other side.
     */
    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun isSelected(): Boolean =
        isSelected

    /**
     * The getter always returns the same credit-card string resource id, whatever the settings
     * hold.
     */
    @get:SuppressLint("ResourceType")
    override val title: Int get() =
        R.string.payment_method_credit_card

    override val typeKey: String get() =
        "hyperpay"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(accessToken)
        // A null value writes a single 0, false writes 1 then 0, and true writes 1 then 1, so the
        // reader must check the flag before it reads a second int.
        if(enabled!=null){
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(entityId)
        dest.writeString(limitCountries)
        if(testing!=null) {
            dest.writeInt(1)
            dest.writeInt(if (testing) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // The two UI flags go last, as 0 or 1, and HyperpayCreator reads them last.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (hasDetails) 1 else 0)
    }

    private class HyperpayCreator : android.os.Parcelable.Creator<Hyperpay> {
        override fun createFromParcel(source: android.os.Parcel): Hyperpay {
            // Argument order follows the write order: for example, after readString for
            // accessToken, a flag of 0 makes enabled null and reads nothing more for that field.
            return Hyperpay(
                accessToken = source.readString(),
                enabled = if(source.readInt()==0) null else source.readInt()!=0,
                entityId = source.readString(),
                limitCountries = source.readString(),
                testing = if(source.readInt()==0) null else source.readInt()!=0,
                isSelected = source.readInt() != 0,
                hasDetails = source.readInt() != 0)
        }
        override fun newArray(size: Int): Array<Hyperpay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Hyperpay> = HyperpayCreator()
    }
}
