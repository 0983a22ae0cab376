/*
 * Reads and writes UserProfile as a JSON object with the keys email, first_name, last_name and
 * phone. fromJson fills a local for each key, skips unknown keys, and calls the four-argument
 * constructor, so phoneWithoutCountry always starts null on JSON input. toJson writes the same
 * four keys and never writes phoneWithoutCountry.
 */
package com.elnevik.storefrontapp.data.auth.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {

    @Volatile
    private var constructorRef: Constructor<UserProfile>? = null

    /**
     * Option indices 0 to 3 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "first_name", "last_name", "phone")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): UserProfile {
        reader.beginObject()
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        // Absent keys stay null; a key seen twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and an absent key both leave the field null.
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> phone = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UserProfile(email, firstName, lastName, phone)
    }

    override fun toJson(writer: JsonWriter, value: UserProfile?) {
        // A null value throws instead of writing JSON null; callers that need null must wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserProfile)"
}
