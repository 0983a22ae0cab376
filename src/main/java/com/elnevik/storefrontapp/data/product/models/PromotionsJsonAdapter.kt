/*
 * Converts a promotions JSON object to and from Promotions through Moshi. Reading matches each key
 * against a fixed name table and hands the value to either a list-of-Action adapter or a String
 * adapter. Writing emits the same four keys in a fixed order. Both delegate adapters are built
 * once in the constructor from the supplied Moshi and reused on every call.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromotionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Promotions>() {

    /**
     * Order matters here. selectName returns the index of the matched key, so branches 0 to 3 in
     * fromJson must line up with actions, new_price, percentage and total_discount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actions",
        "new_price",
        "percentage",
        "total_discount"
    )

    /**
     * Types.newParameterizedType builds List<Action> so Moshi can resolve the element type of the
     * generic list.
     */
    private val nullableListOfNullableActionAdapter: JsonAdapter<List<Action?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Action::class.java
            ), emptySet(), "actions"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "newPrice")

    override fun toString(): String = "GeneratedJsonAdapter(Promotions)"

    override fun fromJson(reader: JsonReader): Promotions {
        // Each field starts as null and keeps that value when its key is absent, so an empty
        // object yields a Promotions with four nulls.
        var actions: List<Action?>? = null
        var newPrice: String? = null
        var percentage: String? = null
        var totalDiscount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actions = nullableListOfNullableActionAdapter.fromJson(reader)
                1 -> newPrice = nullableStringAdapter.fromJson(reader)
                2 -> percentage = nullableStringAdapter.fromJson(reader)
                3 -> totalDiscount = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return Promotions(
            actions,
            newPrice,
            percentage,
            totalDiscount
        )
    }

    override fun toJson(writer: JsonWriter, value: Promotions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actions")
        nullableListOfNullableActionAdapter.toJson(writer, value.actions)
        writer.name("new_price")
        nullableStringAdapter.toJson(writer, value.newPrice)
        writer.name("percentage")
        nullableStringAdapter.toJson(writer, value.percentage)
        writer.name("total_discount")
        nullableStringAdapter.toJson(writer, value.totalDiscount)
        writer.endObject()
    }
}
