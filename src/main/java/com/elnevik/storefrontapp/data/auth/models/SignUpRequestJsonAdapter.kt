/*
 * Reads and writes SignUpRequest as a JSON object keyed first_name, last_name, password, email and
 * phone. fromJson collects each value into a local, ignores keys it does not know, and builds the
 * instance once the object ends. toJson writes all five keys in the same order, writing JSON null
 * for any null field. One nullable string adapter serves every field.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpRequest>() {
    /**
     * The position of each name here is the index selectName returns, so the cases in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "last_name",
        "password",
        "email",
        "phone"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "first_name")

    override fun fromJson(reader: JsonReader): SignUpRequest {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var password: String? = null
        var email: String? = null
        var phone: String? = null
        // A missing key leaves its local null, and a repeated key overwrites the earlier value, so
        // the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> password = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> phone = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SignUpRequest(firstName, lastName, password, email, phone)
    }

    override fun toJson(writer: JsonWriter, value: SignUpRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.first_name)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.last_name)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SignUpRequest)"
    }
}
