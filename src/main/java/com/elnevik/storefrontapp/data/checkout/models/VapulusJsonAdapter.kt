/*
 * Converts Vapulus to and from a JSON object with four keys. selectName matches keys against
 * options, and the index it returns picks the branch in fromJson. A key that is missing or null
 * leaves its property null, and unknown keys are skipped. isSelected and hasDetails are never read
 * or written, so parsed objects get their default false values.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class VapulusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Vapulus>() {
  /**
   * The order of these names fixes the indices 0 to 3 that fromJson branches on, so reordering
   * them would route values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "limit_countries",
      "merchantId", "siteId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableMutableListOfNullableStringAdapter:
      JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(
      MutableList::class.java, String::class.java), emptySet(), "limitCountries")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantId")

  @Volatile
  private var constructorRef: Constructor<Vapulus>? = null

  /**
   * Every property starts as null and is assigned only when its key appears. If a key repeats, the
   * last value wins: {"siteId":"a","siteId":"b"} yields siteId "b".
   */
  override fun fromJson(reader: JsonReader): Vapulus {
    var enabled: Boolean? = null
    var limitCountries: List<String?>? = null
    var merchantId: String? = null
    var siteId: String? = null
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
          merchantId = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          siteId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed before hasNext is checked again, or the
          // reader would be left mid-entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The two flags are omitted, so the constructor defaults apply.
    return Vapulus(
        enabled = enabled,
        limitCountries = limitCountries,
        merchantId = merchantId,
        siteId = siteId
    )
  }

  /**
   * A null value is rejected. For a non-null value all four names are emitted, and each property
   * adapter decides how a null property is written.
   */
  override fun toJson(writer: JsonWriter, value: Vapulus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.name("limit_countries")
    nullableMutableListOfNullableStringAdapter.toJson(writer, value.limitCountries)
    writer.name("merchantId")
    nullableStringAdapter.toJson(writer, value.merchantId)
    writer.name("siteId")
    nullableStringAdapter.toJson(writer, value.siteId)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Vapulus").append(')') }
}
