/*
 * Turns a JSON object into a Hyperpay and back for Moshi. fromJson matches each key against a
 * fixed name table, parses the value with a shared nullable adapter, and builds the object once
 * the closing brace is reached. toJson writes the same five keys in a fixed order. Neither
 * direction touches isSelected or hasDetails.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class HyperpayJsonAdapter(moshi: Moshi) : JsonAdapter<Hyperpay>() {
  @Volatile
  private var constructorRef: Constructor<Hyperpay>? = null

  /**
   * The index of each name here is the branch number in fromJson, so 0 is accessToken and 3 is the
   * JSON key limit_countries. Reordering this list would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "enabled",
      "entityId", "limit_countries", "testing")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  /**
   * javaObjectType requests the boxed Boolean, so that a JSON null can be stored as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  override fun fromJson(reader: JsonReader): Hyperpay {
    var accessToken: String? = null
    var enabled: Boolean? = null
    var entityId: String? = null
    var limitCountries: String? = null
    var testing: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching option, or -1 for any key that is not in the
      // table. Keys that never appear leave their local variables null.
      when (reader.selectName(options)) {
        0 -> accessToken = nullableStringAdapter.fromJson(reader)
        1 -> enabled = nullableBooleanAdapter.fromJson(reader)
        2 -> entityId = nullableStringAdapter.fromJson(reader)
        3 -> limitCountries = nullableStringAdapter.fromJson(reader)
        // If a key appears twice, the later value overwrites the earlier one.
        4 -> testing = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // isSelected and hasDetails are left out, so each parsed object starts with both flags false.
    return Hyperpay(
        accessToken = accessToken,
        enabled = enabled,
        entityId = entityId,
        limitCountries = limitCountries,
        testing = testing
    )
  }

  override fun toJson(writer: JsonWriter, value: Hyperpay?) {
    if (value == null) {
      // A null value is rejected with an exception here, not written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The keys are written in a fixed order, and each value goes through the same adapter that
    // parses it.
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.name("entityId")
    nullableStringAdapter.toJson(writer, value.entityId)
    writer.name("limit_countries")
    nullableStringAdapter.toJson(writer, value.limitCountries)
    writer.name("testing")
    nullableBooleanAdapter.toJson(writer, value.testing)
    writer.endObject()
  }

  /**
   * 31 is only the starting capacity of the builder, and the text grows beyond it if needed.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Hyperpay").append(')')
    }
}
