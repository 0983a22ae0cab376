/*
 * Moshi adapter for the code and message pair of an error body. Both are optional, so an empty
 * object parses to a MetaCode of two nulls.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaCodeJsonAdapter(moshi: Moshi) : JsonAdapter<MetaCode>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    /**
     * The boxed Integer adapter accepts JSON null for code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(MetaCode)"

    override fun fromJson(reader: JsonReader): MetaCode {
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A code written as a fractional number fails, since the Int adapter reads whole
                // numbers only.
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members are skipped along with their values, keeping the loop on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaCode(
            code = code,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: MetaCode?) {
        if (value == null) {
            // A null MetaCode cannot be written directly; nullSafe() wraps the adapter for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
