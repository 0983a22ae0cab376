/*
 * Reads and writes CashOnDelivery as a JSON object that holds only the "enabled" key. fromJson
 * matches keys by index against the options table, skips all other keys, and leaves enabled null
 * when its key is absent. toJson writes only that key.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CashOnDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<CashOnDelivery>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "enabled",
    )

    @Volatile
    private var constructorRef: Constructor<CashOnDelivery>? = null

    /**
     * A key that appears twice keeps its last value, because each match overwrites the local.
     */
    override fun fromJson(reader: JsonReader): CashOnDelivery {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only enabled is passed here, so isSelected and hasDetails take their false defaults.
        return CashOnDelivery(
            enabled = enabled,
        )
    }

    /**
     * The selection and details flags are not written, so they are lost on a JSON round trip.
     */
    override fun toJson(writer: JsonWriter, value_: CashOnDelivery?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("CashOnDelivery").append(')')
        }
}
