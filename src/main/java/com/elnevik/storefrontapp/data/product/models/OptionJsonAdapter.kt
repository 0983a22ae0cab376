/*
 * Moshi adapter that reads id, name and price as nullable strings in any order, leaving each
 * absent member null, and writes the same three names back.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * isSelected is not read or written; a parsed option always starts unselected.
 */
class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price")

    /**
     * One nullable String adapter serves all three members; the id name only labels it in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(Option)"

    override fun fromJson(reader: JsonReader): Option {
        var id: String? = null
        var name: String? = null
        var price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A name outside the three is skipped with its value, so an isSelected member
                    // in the input is ignored too.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Option(
            id = id,
            name = name,
            price = price
        )
    }

    override fun toJson(writer: JsonWriter, value: Option?) {
        if (value == null) {
            // A null Option cannot be written; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Members are written in the fixed order id, name, price, whatever order they were read
        // in.
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
