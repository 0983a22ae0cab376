/*
 * Moshi adapter that maps the behavioral_error member of an error body to ErrorResponse.error,
 * with the nested object parsed by MetaCode's adapter.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("behavioral_error")

    /**
     * The property is called error while the JSON name is behavioral_error; this label uses the
     * property name.
     */
    private val nullableMetaCodeAdapter: JsonAdapter<MetaCode?> =
        moshi.adapter(MetaCode::class.java, emptySet(), "error")

    override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var error: MetaCode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A body without behavioral_error, such as a validation map, parses to an
                // ErrorResponse whose error is null.
                0 -> error = nullableMetaCodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse(error = error)
    }

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes under the JSON name, so the output parses back through fromJson.
        writer.name("behavioral_error")
        nullableMetaCodeAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
