/*
 * Converts a JSON object with the keys amount and currency into a CustomFieldsCharges and back,
 * using Moshi's nullable Double and String adapters for the two values. Reading walks the object
 * key by key and keeps the last value seen for each known key, so a key that is absent arrives at
 * the constructor as null. Writing always emits both keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "SpellCheckingInspection")
class CustomFieldsChargesJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFieldsCharges>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is amount and 1 is currency.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(CustomFieldsCharges)"
    override fun fromJson(reader: JsonReader): CustomFieldsCharges {
        var amount: Double? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name and its
                    // whole value, nested arrays and objects included, are both skipped before the
                    // loop moves on.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomFieldsCharges(
            amount,
            currency
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomFieldsCharges?) {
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
