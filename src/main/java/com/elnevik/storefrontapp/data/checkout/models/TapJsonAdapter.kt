/*
 * Converts Tap to and from a JSON object with the keys enabled, limit_countries and SecretAPIKey.
 * Each field has its own Moshi adapter, built once in the constructor. fromJson collects the
 * values into locals, unknown keys are skipped, and the Tap is built only after endObject. The
 * transient flags isSelected and hasDetails never appear in JSON and default to false on parsing.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * This file is generated from data class [Tap] by using json adapter generator tool.
 */
@Suppress("unused")
class TapJsonAdapter(moshi: Moshi) : JsonAdapter<Tap>() {
    /**
     * The position of each name here is the index selectName returns: enabled 0, limit_countries
     * 1, SecretAPIKey 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled", "limit_countries", "SecretAPIKey")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null maps to a null enabled instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "limitCountries")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "secretAPIKey")

    @Volatile
    private var constructorRef: Constructor<Tap>? = null

    override fun fromJson(reader: JsonReader): Tap {
        var enabled: Boolean? = null
        var limitCountries: List<String?>? = null
        var secretAPIKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears more than once keeps its last value, and a key that never appears
            // leaves its field null.
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    secretAPIKey = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three JSON fields are passed, so isSelected and hasDetails take their default
        // false.
        return Tap(enabled, limitCountries, secretAPIKey)
    }

    /**
     * A null Tap throws; otherwise all three keys are written in option order, and null field
     * values are handed to their adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value: Tap?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value.limitCountries)
        writer.name("SecretAPIKey")
        nullableStringAdapter.toJson(writer, value.secretAPIKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Tap)"
}
