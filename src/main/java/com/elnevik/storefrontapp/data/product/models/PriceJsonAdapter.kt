/*
 * Moshi adapter that maps the text fields amount and currency to Price and back. The amount is not
 * parsed as a number, so its text passes through unchanged.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    /**
     * Shared by both members; only its error-message label names amount.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(Price)"

    override fun fromJson(reader: JsonReader): Price {
        var amount: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members and their values are dropped, so extra server fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing member stays null, since neither member is required.
        return Price(
            amount = amount,
            currency = currency
        )
    }

    override fun toJson(writer: JsonWriter, value: Price?) {
        if (value == null) {
            // Writing a null Price throws, so nullSafe() is needed to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
