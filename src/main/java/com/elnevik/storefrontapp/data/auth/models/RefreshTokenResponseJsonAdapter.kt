/*
 * Reads and writes RefreshTokenResponse as a JSON object whose only required key is access.
 * fromJson keeps access when selectName matches index 0 and skips any other key and its value. It
 * constructs the response only after the object closes. toJson writes the one key.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class RefreshTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "access")

    override fun fromJson(reader: JsonReader): RefreshTokenResponse {
        var access: String? = null
        reader.beginObject()
        // Extra keys in the response are tolerated; only access must be present and non-null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An access value of JSON null fails here rather than at construction.
                    access = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access",
                            "access", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If access was never read, e.g. input {}, this throws a missing-property error.
        return RefreshTokenResponse(
                access = access ?: throw Util.missingProperty("access", "access", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access")
        stringAdapter.toJson(writer, value_.access)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("RefreshTokenResponse").append(')')
        }
}
