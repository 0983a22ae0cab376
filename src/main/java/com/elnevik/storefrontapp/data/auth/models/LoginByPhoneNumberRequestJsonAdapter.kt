/*
 * Reads and writes LoginByPhoneNumberRequest as a JSON object holding one required phone string.
 * fromJson keeps phone when selectName returns 0, skips any other name with its value, and builds
 * the request only after endObject. toJson writes the single key.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class LoginByPhoneNumberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginByPhoneNumberRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phone")

    override fun fromJson(reader: JsonReader): LoginByPhoneNumberRequest {
        var phone: String? = null
        reader.beginObject()
        // The loop ends when the object has no more names, so an empty object reaches the build
        // step with phone still null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for phone throws at once rather than being stored.
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                            "phone", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If phone never appeared, e.g. input {"code":"1"}, this throws a missing-property error.
        return LoginByPhoneNumberRequest(
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginByPhoneNumberRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("LoginByPhoneNumberRequest").append(')')
        }
}
