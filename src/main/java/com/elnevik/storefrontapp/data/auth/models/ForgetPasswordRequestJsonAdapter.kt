/*
 * Reads and writes ForgetPasswordRequest as a JSON object with one required email key. fromJson
 * scans all names, keeps email when it matches and skips the others, then builds the request after
 * the object closes. toJson writes just that key.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ForgetPasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ForgetPasswordRequest>() {
    /**
     * Only index 0 exists, so every other name selects -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    override fun fromJson(reader: JsonReader): ForgetPasswordRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null email throws here, before the object is finished.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no email key, such as {}, throws a missing-property error.
        return ForgetPasswordRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    /**
     * Null input throws instead of writing null.
     */
    override fun toJson(writer: JsonWriter, value_: ForgetPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("ForgetPasswordRequest").append(')')
        }
}
