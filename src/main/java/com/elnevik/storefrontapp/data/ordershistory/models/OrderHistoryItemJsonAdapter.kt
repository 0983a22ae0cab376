/*
 * Converts OrderHistoryItem to and from a JSON object with nine snake_case keys. Four adapters,
 * fetched from Moshi once at construction, cover the field types: nullable Boolean, String, Int
 * and a List of Purchase. The list adapter hands each element to the adapter Moshi resolves for
 * Purchase. fromJson fills one local per key, skips unknown keys and builds the object by
 * position, while toJson writes all nine keys in the same order.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "SpellCheckingInspection")
class OrderHistoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryItem>() {
    /**
     * Each name's index is its branch number in the when in fromJson. Inserting a key anywhere but
     * the end shifts every later index, so the branches must be renumbered along with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cancelled",
        "created",
        "delivery_method",
        "id",
        "number",
        "payment_method",
        "purchases",
        "state",
        "target_delivery_date",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cancelled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "created")

    /**
     * Uses the boxed Integer type so that a JSON null becomes Kotlin null. A non-integer number
     * such as 3.5 for id makes the reader throw instead of truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Types.newParameterizedType builds the runtime type List<Purchase>, which Moshi needs because
     * List::class.java alone carries no element type.
     */
    private val nullableListOfPurchaseAdapter: JsonAdapter<List<Purchase>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Purchase::class.java
            ),
            emptySet(),
            "purchases"
        )

    override fun toString(): String = "GeneratedJsonAdapter(OrderHistoryItem)"
    override fun fromJson(reader: JsonReader): OrderHistoryItem {
        var cancelled: Boolean? = null
        var created: String? = null
        var delivery_method: String? = null
        var id: Int? = null
        var number: String? = null
        var payment_method: String? = null
        var purchases: List<Purchase>? = null
        var state: String? = null
        var target_delivery_date: String? = null
        reader.beginObject()
        // Keys may arrive in any order. A missing or JSON-null key leaves its field null, and a
        // repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cancelled = nullableBooleanAdapter.fromJson(reader)
                1 -> created = nullableStringAdapter.fromJson(reader)
                2 -> delivery_method = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableIntAdapter.fromJson(reader)
                4 -> number = nullableStringAdapter.fromJson(reader)
                5 -> payment_method = nullableStringAdapter.fromJson(reader)
                6 -> purchases = nullableListOfPurchaseAdapter.fromJson(reader)
                7 -> state = nullableStringAdapter.fromJson(reader)
                8 -> target_delivery_date = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderHistoryItem(
            cancelled,
            created,
            delivery_method,
            id,
            number,
            payment_method,
            purchases,
            state,
            target_delivery_date
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderHistoryItem?) {
        // Only the whole item must be non-null. Whether its null fields come out as JSON null or
        // are dropped depends on the writer's serializeNulls setting.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancelled")
        nullableBooleanAdapter.toJson(writer, value.cancelled)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("delivery_method")
        nullableStringAdapter.toJson(writer, value.delivery_method)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value.payment_method)
        writer.name("purchases")
        nullableListOfPurchaseAdapter.toJson(writer, value.purchases)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("target_delivery_date")
        nullableStringAdapter.toJson(writer, value.target_delivery_date)
        writer.endObject()
    }
}
