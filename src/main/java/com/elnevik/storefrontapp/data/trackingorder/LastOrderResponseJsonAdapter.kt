/*
 * Converts a LastOrderResponse to and from a JSON object with snake_case keys. Each value is
 * handed to a Moshi adapter for nullable String, Int or Boolean. fromJson matches each key to its
 * position in options, so that list must stay in the same order as the numbered when branches.
 * Keys missing from the input leave their field null, and unknown keys are skipped. toJson emits
 * all eight keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.trackingorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LastOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LastOrderResponse>() {

    /**
     * The index of each name here is the number that selectName returns. For example, "id" sits at
     * index 2 and so goes to branch 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created", "delivery_method",
        "id", "number", "payment_method", "state", "target_delivery_date", "cancelled")

    /**
     * This one adapter is shared by all six String fields. The last argument only names the
     * property for error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "created")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null is read as Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cancelled")

    /**
     * Every local starts as null, so a key that is absent yields null in the result. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): LastOrderResponse? {
        var created: String? = null
        var deliveryMethod: String? = null
        var id: Int? = null
        var number: String? = null
        var paymentMethod: String? = null
        var state: String? = null
        var targetDeliveryDate: String? = null
        var cancelled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must also be consumed, or the next hasNext and selectName would
                    // land on it instead of on a name.
                    reader.skipValue()
                }
                0 -> created = nullableStringAdapter.fromJson(reader)
                1 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> number = nullableStringAdapter.fromJson(reader)
                4 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                5 -> state = nullableStringAdapter.fromJson(reader)
                6 -> targetDeliveryDate = nullableStringAdapter.fromJson(reader)
                7 -> cancelled = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LastOrderResponse(
            created = created,
            deliveryMethod = deliveryMethod,
            id = id,
            number = number,
            paymentMethod = paymentMethod,
            state = state,
            targetDeliveryDate = targetDeliveryDate,
            cancelled = cancelled
        )
    }

    /**
     * A null value is rejected with an exception. Callers that need to write null must wrap this
     * adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LastOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to their nullable adapters, so the keys are always written
        // in the same order as options.
        writer.beginObject()
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("delivery_method")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("target_delivery_date")
        nullableStringAdapter.toJson(writer, value_.targetDeliveryDate)
        writer.name("cancelled")
        nullableBooleanAdapter.toJson(writer, value_.cancelled)
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(LastOrderResponse)", which identifies this adapter when it is
     * logged.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("LastOrderResponse")
        append(')')
    }
}
