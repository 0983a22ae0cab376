/*
 * Converts StoreStatus to and from JSON with a single nullable Boolean adapter for
 * accepting_orders.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class StoreStatusJsonAdapter(moshi: Moshi) : JsonAdapter<StoreStatus>() {
    private val options = JsonReader.Options.of("accepting_orders")
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "acceptingOrders")

    /**
     * acceptingOrders has no default, so no mask or reflection is needed. A missing key and a JSON
     * null both yield null, and a repeated key keeps the last value. Other keys are skipped, so an
     * object with none of these keys still returns a StoreStatus.
     */
    override fun fromJson(reader: JsonReader): StoreStatus {
        var acceptingOrders: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> acceptingOrders = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StoreStatus(acceptingOrders)
    }

    /**
     * Throws on a null value instead of writing it.
     */
    override fun toJson(writer: JsonWriter, value: StoreStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepting_orders").also { nullableBooleanAdapter.toJson(writer, value.acceptingOrders) }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreStatus)"
}
