/*
 * Converts Attribute to and from a JSON object with key and value fields through Moshi, using one
 * nullable String adapter for both. Reading accepts the fields in any order and skips unknown
 * names, while writing emits key before value.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeJsonAdapter(moshi: Moshi) : JsonAdapter<Attribute>() {
    /**
     * selectName returns 0 for key and 1 for value, which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "key")

    override fun fromJson(reader: JsonReader): Attribute? {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        // Absent fields stay null, so {} yields Attribute(null, null), and a repeated key keeps
        // its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Attribute(
                key = key,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: Attribute?) {
	// A null Attribute is rejected here and can only be written through a nullSafe() wrapper.
	value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(Attribute)"
    }
}
