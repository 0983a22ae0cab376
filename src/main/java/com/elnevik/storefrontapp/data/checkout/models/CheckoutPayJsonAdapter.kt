/*
 * Converts CheckoutPay to and from JSON with six snake_case keys. fromJson reads the keys in any
 * order into nullable locals and checks the two required URLs in two places. An explicit null
 * fails at once when its key is read, and a missing key fails after the object is closed. toJson
 * writes all six keys in a fixed order. The adapters are shared between fields of the same type,
 * so one string adapter serves both URLs and one nullable string adapter serves both keys.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutPayJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPay>() {

    /**
     * Each name's position is the index that the when branches 0 to 5 expect, so adding or moving
     * a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "limit_countries",
        "secret_key",
        "success_url",
        "failure_url",
        "public_key",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "enabled",
    )

    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<MutableList<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, String::class.java,
            ),
            emptySet(),
            "limitCountries",
        )

    /**
     * This one adapter reads both secret_key and public_key. The "secretKey" label is only the
     * name that Moshi passes along with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "secretKey",
    )

    /**
     * The URL fields are non-null, so both success_url and failure_url go through this adapter,
     * and a null it returns is turned into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "successUrl",
    )

    @Volatile
    private var constructorRef: Constructor<CheckoutPay>? = null

    override fun fromJson(reader: JsonReader): CheckoutPay {
        var enabled: Boolean? = null
        var limitCountries: MutableList<String?>? = null
        var secretKey: String? = null
        // The URL locals are nullable even though the model fields are not, so that a key never
        // seen can be told apart after the loop.
        var successUrl: String? = null
        var failureUrl: String? = null
        var publicKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    secretKey = nullableStringAdapter.fromJson(reader)
                }

                // {"success_url": null} fails here with the JsonDataException from
                // Util.unexpectedNull, naming both the property and the JSON key.
                3 -> {
                    successUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("successUrl", "success_url", reader)
                }

                4 -> {
                    failureUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("failureUrl", "failure_url", reader)
                }

                5 -> {
                    publicKey = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // An unknown key's value is skipped whole, including any nested objects or
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"success_url":"a"} gets through the loop but fails here, because
        // failureUrl is still null and Util.missingProperty raises the error. Nullable fields stay
        // null when their keys are absent.
        return CheckoutPay(
            enabled = enabled,
            limitCountries = limitCountries,
            secretKey = secretKey,
            successUrl = successUrl
                ?: throw Util.missingProperty("successUrl", "success_url", reader),
            failureUrl = failureUrl
                ?: throw Util.missingProperty("failureUrl", "failure_url", reader),
            publicKey = publicKey,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutPay?) {
        // Null input fails with IllegalArgumentException before beginObject, so no partial object
        // is written.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(
            writer, value_.limitCountries,
        )
        writer.name("secret_key")
        nullableStringAdapter.toJson(writer, value_.secretKey)
        writer.name("success_url")
        // The URL values are non-null by type, so the required keys always carry a string when
        // written.
        stringAdapter.toJson(writer, value_.successUrl)
        writer.name("failure_url")
        stringAdapter.toJson(writer, value_.failureUrl)
        writer.name("public_key")
        nullableStringAdapter.toJson(writer, value_.publicKey)
        writer.endObject()
    }

    /**
     * The 33 passed to buildString only sizes the builder at the start.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("CheckoutPay").append(')')
        }
}
