/*
 * Profile data with email, names and phone, readable from JSON and passable between Android
 * components as a Parcelable. phoneWithoutCountry is excluded from JSON but carried through the
 * parcel, so writeToParcel and CREATOR must keep the same five-string order.
 */
package com.elnevik.storefrontapp.data.auth.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class representing Profile item inside the VerifyCode endpoint response
 */
@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "email") var email: String?,
    @Json(name = "first_name") var firstName: String?,
    @Json(name = "last_name") var lastName: String?,
    @Json(name = "phone") var phone: String?,
    @Transient var phoneWithoutCountry: String? = null
) : Parcelable {

    /**
     * firstName "Ann" with lastName "Lee" gives "Ann Lee"; a null or blank lastName gives just
     * firstName.
     */
    val fullName: String?
        get() = if (lastName.isNullOrBlank()) firstName else "$firstName $lastName"

    val isEmailEmpty: Boolean
        get() = email.isNullOrBlank()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(parcel: Parcel) = UserProfile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<UserProfile?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Each also runs after the previous write, so the fields go out in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(email)
        .also { parcel.writeString(firstName) }
        .also { parcel.writeString(lastName) }
        .also { parcel.writeString(phone) }
        .also { parcel.writeString(phoneWithoutCountry) }
}
