/*
 * Converts Response401 to and from JSON with Moshi. The options table maps the two JSON names to
 * indexes. fromJson reads each field through a nullable delegate adapter into a local variable,
 * then builds the object from those locals. toJson writes the same two names back in a fixed
 * order.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Response401JsonAdapter(moshi: Moshi) : JsonAdapter<Response401>() {

    /**
     * Order matters: selectName returns 0 for detail and 1 for behavioral_error, which is what the
     * when branches below expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detail", "behavioral_error")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableMetaCodeAdapter: JsonAdapter<MetaCode?> =
        moshi.adapter(MetaCode::class.java, emptySet(), "error")

    override fun toString(): String = "GeneratedJsonAdapter(Response401)"

    override fun fromJson(reader: JsonReader): Response401 {
        // Each local stays null if its key never appears in the object.
        var msg: String? = null
        var error: MetaCode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> msg = nullableStringAdapter.fromJson(reader)
                1 -> error = nullableMetaCodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Response401(
            msg = msg,
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value: Response401?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written for every value, and the nullable adapters pass null fields on to
        // the writer.
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("behavioral_error")
        nullableMetaCodeAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
