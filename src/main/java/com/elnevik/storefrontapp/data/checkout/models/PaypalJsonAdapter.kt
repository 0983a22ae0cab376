/*
 * Converts Paypal values to and from JSON objects with Moshi. fromJson walks the object's keys
 * once, matches each against the options table by index and reads its value with one of three
 * delegate adapters built from the Moshi instance passed in. Unknown keys are skipped, and any
 * field whose key is absent stays null. toJson writes the same four keys in a fixed order, so the
 * key strings in options and in toJson must agree, including the snake_case limit_countries.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PaypalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Paypal>() {

    /**
     * The index order here is what the when branches in fromJson match: 0 clientId, 1
     * clientSecret, 2 enabled, 3 limit_countries. Reordering these entries without also changing
     * the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId",
        "clientSecret",
        "enabled",
        "limit_countries")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "clientId")

    /**
     * The boxed Boolean class is requested so that the adapter's type matches the nullable
     * Boolean? field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "limitCountries")

    @Volatile
    private var constructorRef: Constructor<Paypal>? = null

    override fun fromJson(reader: JsonReader): Paypal {
        var clientId: String? = null
        var clientSecret: String? = null
        var enabled: Boolean? = null
        var limitCountries: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options. For example,
            // {"mode":"x","enabled":true} skips mode and its value, then sets enabled to true. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> clientId = nullableStringAdapter.fromJson(reader)
                1 -> clientSecret = nullableStringAdapter.fromJson(reader)
                2 -> enabled = nullableBooleanAdapter.fromJson(reader)
                3 -> limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each key that never appeared leaves its field null, so an empty object {} yields a
        // Paypal with all four fields null.
        return Paypal(
            clientId = clientId,
            clientSecret = clientSecret,
            enabled = enabled,
            limitCountries = limitCountries
        )
    }

    override fun toJson(writer: JsonWriter, value: Paypal?) {
        // This method throws rather than writing null; wrapping the adapter with nullSafe()
        // handles a null value before it reaches here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name("clientSecret")
        nullableStringAdapter.toJson(writer, value.clientSecret)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value.limitCountries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Paypal)"
}
