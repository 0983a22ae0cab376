/*
 * Converts BankTransfer values to and from JSON objects with the keys "enabled", "info" and
 * "limit_countries". Each value is handed to a Moshi adapter that is looked up once when this
 * adapter is built. fromJson reads the keys in any order, finds each one by its index in a
 * prebuilt options table, and builds the model once the object closes. toJson always writes the
 * three keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class BankTransferJsonAdapter(moshi: Moshi) : JsonAdapter<BankTransfer>() {

    /**
     * The position of each name sets the index that selectName returns, so this order must match
     * the 0, 1 and 2 branches in fromJson; swapping two names would put each value into the other
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "info",
        "limit_countries",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "enabled",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "info",
    )

    /**
     * The list adapter is built for a MutableList of String but is read back as a List, so callers
     * get the list only as read-only.
     */
    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, String::class.java,
            ),
            emptySet(),
            "limitCountries",
        )

    @Volatile
    private var constructorRef: Constructor<BankTransfer>? = null

    override fun fromJson(reader: JsonReader): BankTransfer {
        // The locals start as null, so a key that is absent leaves its field null. If a key
        // appears twice, the later value overwrites the earlier one.
        var enabled: Boolean? = null
        var info: String? = null
        var limitCountries: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    info = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is nullable, so no key is required and an empty object {} gives a
        // BankTransfer whose fields are all null.
        return BankTransfer(
            enabled = enabled,
            info = info,
            limitCountries = limitCountries,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankTransfer?) {
        // Null input fails with IllegalArgumentException before anything is written, so the writer
        // is left untouched.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(
            writer, value_.limitCountries,
        )
        writer.endObject()
    }

    /**
     * The 39 passed to buildString is only the starting capacity of the builder and does not limit
     * the result.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("BankTransfer").append(')')
        }
}
