/*
 * Converts Attribute to and from a JSON object by hand with Moshi's streaming reader and writer.
 * fromJson collects the two fields in whatever order they arrive and leaves a field null when its
 * name is absent. It builds the Attribute only after the object closes, while toJson always writes
 * both names in a fixed order.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeJsonAdapter(moshi: Moshi) : JsonAdapter<Attribute>() {
    /**
     * selectName returns a name's index in this list, so 0 means key and 1 means value; reordering
     * the list requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(Attribute)"

    override fun fromJson(reader: JsonReader): Attribute {
        var key: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has to come first because selectName leaves the unmatched name
                    // unconsumed when it returns -1.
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
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
