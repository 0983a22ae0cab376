/*
 * Reads and writes Action as a JSON object through Moshi. fromJson starts every field at null and
 * walks the object's names, matching each by its position in options. It fills each field from a
 * shared nullable adapter and builds the Action once the object closes. toJson writes all six keys
 * in a fixed order. The order of names in options must match the indices in fromJson's when
 * branches.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
    /**
     * The index of each name here is the value selectName returns, so 0 is amount and 5 is unit;
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "end_date",
            "max_quantity", "start_date", "tags", "unit")

    /**
     * One nullable String adapter is shared by amount, end_date, max_quantity, start_date and
     * unit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "amount")

    /**
     * tags is read as a List of String, and a JSON null for the whole list leaves tags null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    override fun fromJson(reader: JsonReader): Action? {
        var amount: String? = null
        var endDate: String? = null
        var maxQuantity: String? = null
        var startDate: String? = null
        var tags: List<String?>? = null
        var unit: String? = null
        reader.beginObject()
        // A missing key leaves its field null and a repeated key overwrites the earlier value, so
        // {"amount":"1","amount":"2"} gives amount "2".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> endDate = nullableStringAdapter.fromJson(reader)
                2 -> maxQuantity = nullableStringAdapter.fromJson(reader)
                3 -> startDate = nullableStringAdapter.fromJson(reader)
                4 -> tags = nullableListOfNullableStringAdapter.fromJson(reader)
                5 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue consumes the
                    // whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        return Action(
                amount = amount,
                endDate = endDate,
                maxQuantity = maxQuantity,
                startDate = startDate,
                tags = tags,
                unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, value: Action?) {
	// Throws rather than writing null, so a nullable Action can only be written through an adapter
	// wrapped with nullSafe().
	value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("max_quantity")
        nullableStringAdapter.toJson(writer, value.maxQuantity)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("tags")
        nullableListOfNullableStringAdapter.toJson(writer, value.tags)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(Action)"
    }
}
