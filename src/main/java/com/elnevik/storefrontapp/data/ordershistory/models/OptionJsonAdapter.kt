/*
 * Maps Option to and from a JSON object with the keys computed_price, id, name and price. All four
 * values are strings, so one nullable String adapter from Moshi serves every field in both
 * directions. fromJson collects the known keys into locals, ignores the rest and calls the
 * constructor by position, while toJson writes the four keys in the same order.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "SpellCheckingInspection")
class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    /**
     * Positions 0 to 3 must line up with the when branches in fromJson and with the argument order
     * of the Option constructor.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("computed_price", "id", "name", "price")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "computed_price")

    override fun toString(): String = "GeneratedJsonAdapter(Option)"
    override fun fromJson(reader: JsonReader): Option {
        var computedPrice: String? = null
        var id: String? = null
        var name: String? = null
        var price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> computedPrice = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> price = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped before the loop asks for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Option(
            computedPrice,
            id,
            name,
            price
        )
    }

    override fun toJson(writer: JsonWriter, value: Option?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("computed_price")
        nullableStringAdapter.toJson(writer, value.computed_price)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
