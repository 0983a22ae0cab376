/*
 * Reads and writes VerifyCodeRequest as a JSON object with the keys username, password and source,
 * all of which must be non-null strings. fromJson rejects a field as soon as it reads an explicit
 * null and skips unknown keys. Once the object ends, it rejects any of the three that never
 * appeared, and only then builds the instance. toJson writes the three keys in the same order and
 * refuses a null value.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class VerifyCodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyCodeRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): VerifyCodeRequest {
        reader.beginObject()
        // These locals are nullable only so the loop can tell an unseen key apart from a value
        // that was read; the checks after endObject narrow them.
        var username: String? = null
        var password: String? = null
        var source: String? = null
        while (reader.hasNext()) {
            // Unknown names are skipped with their values; a repeated name overwrites the earlier
            // value after its own null check.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        // Fires for {"username":null}, which is distinct from the missing-property
                        // error below for an absent key.
                        throw Util.unexpectedNull(
                            "username",
                            "username", reader
                        )
                    }
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull(
                            "password",
                            "password", reader
                        )
                    }
                }
                2 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For {"username":"u","password":"p"} the first two checks pass and the source check
        // throws.
        if (username == null) {
            throw Util.missingProperty("username", "username", reader)
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        if (source == null) {
            throw Util.missingProperty("source", "source", reader)
        }
        return VerifyCodeRequest(
            username = username,
            password = password,
            source = source
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyCodeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyCodeRequest)"
}
