/*
 * Reads and writes ItemTotal as a JSON object with amount and currency keys, and is the adapter
 * Moshi finds by name for ItemTotal's JsonClass annotation. fromJson fills two locals from the
 * known keys that appear, skips all others and builds the object at the end. toJson writes both
 * keys every time.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "SpellCheckingInspection")
class ItemTotalJsonAdapter(moshi: Moshi) : JsonAdapter<ItemTotal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(ItemTotal)"
    override fun fromJson(reader: JsonReader): ItemTotal {
        var amount: Double? = null
        var currency: String? = null
        reader.beginObject()
        // A key repeated in the input overwrites its earlier value, and a missing key leaves its
        // local null. For example, {"currency":"EUR"} gives amount null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItemTotal(
            amount,
            currency
        )
    }

    override fun toJson(writer: JsonWriter, value: ItemTotal?) {
        // A null ItemTotal can only be written through the nullSafe() wrapper. Nulls inside amount
        // and currency are handled by the field adapters instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
