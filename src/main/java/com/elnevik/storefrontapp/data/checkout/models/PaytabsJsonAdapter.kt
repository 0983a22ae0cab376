/*
 * Reads and writes Paytabs as JSON with Moshi. fromJson scans the object's keys against the
 * options table, reads each known key with a delegate adapter and skips the rest. It then builds a
 * Paytabs whose local flags take their constructor defaults. Six of the fields may be absent or
 * null; region is the only required one, and parsing fails both when it is null and when it never
 * appears. toJson writes the seven keys in a fixed order and never writes the selection or
 * hasDetails flags, so those flags do not survive a JSON round trip.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PaytabsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Paytabs>() {

    /**
     * The index order must match the when branches in fromJson, from 0 for enabled through 6 for
     * region.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "limit_countries",
        "regions",
        "sdk_server_key",
        "sdk_client_key",
        "profile_id",
        "region")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    /**
     * One adapter serves both limit_countries and regions, because both have the type
     * List<String?>?.
     */
    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "limitCountries")

    /**
     * This adapter is shared by the three optional string keys: sdk_server_key, sdk_client_key and
     * profile_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "serverKey")

    /**
     * Reads the same String type as nullableStringAdapter, but fromJson treats its result as
     * required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "region")

    @Volatile
    private var constructorRef: Constructor<Paytabs>? = null

    override fun fromJson(reader: JsonReader): Paytabs {
        var enabled: Boolean? = null
        var limitCountries: List<String?>? = null
        var regions: List<String?>? = null
        var serverKey: String? = null
        var clientKey: String? = null
        var profileId: String? = null
        var region: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Take {"region":"x","foo":1,"enabled":false} as an example. region is read at index
            // 6, foo returns -1 and is skipped along with its value, and enabled becomes false. A
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> enabled = nullableBooleanAdapter.fromJson(reader)
                1 -> limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                2 -> regions = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                3 -> serverKey = nullableStringAdapter.fromJson(reader)
                4 -> clientKey = nullableStringAdapter.fromJson(reader)
                5 -> profileId = nullableStringAdapter.fromJson(reader)
                // An explicit null fails at once with unexpectedNull, which names both the Kotlin
                // property and the JSON key region.
                6 -> {
                    region =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Paytabs(
            enabled = enabled,
            limitCountries = limitCountries,
            regions = regions,
            serverKey = serverKey,
            clientKey = clientKey,
            profileId = profileId,
            region = region ?: throw Util.missingProperty("region", "region", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Paytabs?) {
        // This method throws rather than writing null; wrapping the adapter with nullSafe()
        // handles a null value before it reaches here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value.limitCountries)
        writer.name("regions")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value.regions)
        writer.name("sdk_server_key")
        nullableStringAdapter.toJson(writer, value.serverKey)
        writer.name("sdk_client_key")
        nullableStringAdapter.toJson(writer, value.clientKey)
        writer.name("profile_id")
        nullableStringAdapter.toJson(writer, value.profileId)
        writer.name("region")
        // region is non-null in Paytabs, so the non-null adapter writes it.
        stringAdapter.toJson(writer, value.region)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Paytabs)"
}
