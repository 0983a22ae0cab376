/*
 * Reads and writes RefreshTokenRequest as a JSON object with a single required refresh key.
 * fromJson stores refresh when it matches and skips every other name and value. It builds the
 * request after the object closes, so an absent or null refresh throws. toJson writes only that
 * key.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class RefreshTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refresh")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "refresh")

    override fun fromJson(reader: JsonReader): RefreshTokenRequest {
        var refresh: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null refresh throws here, naming the property and the key.
                    refresh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh",
                            "refresh", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with refresh null only when the key never appeared; that throws a
        // missing-property error.
        return RefreshTokenRequest(
                refresh = refresh ?: throw Util.missingProperty("refresh", "refresh", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh")
        stringAdapter.toJson(writer, value_.refresh)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')')
        }
}
