/*
 * Converts a Payfort value to and from a JSON object keyed by snake_case names such as access_code
 * and limit_countries. Reading matches each key against a fixed options table by index. It then
 * hands the value to one of three delegate adapters that are fetched from the Moshi instance once,
 * at construction. Writing sends all six properties through the same delegates in the same fixed
 * order. A key that never appears leaves its property null.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PayfortJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payfort>() {
  /**
   * The position of each name here is the branch number in fromJson, so reordering or inserting a
   * name means renumbering those branches. selectName returns -1 for any key not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_code",
      "enabled", "limit_countries", "merchant_identifier", "sha_pass",
      "testing")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessCode")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  /**
   * Built from a parameterized List<String> type, so Moshi knows the element type. Reads and
   * writes share this one instance.
   */
  private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "limitCountries")

  @Volatile
  private var constructorRef: Constructor<Payfort>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Payfort").append(')') } 

  /**
   * Keys may come in any order, and a repeated key overwrites the earlier value. For example,
   * {"enabled":true,"x":1} gives enabled = true with every other property null, and x is skipped.
   */
  override fun fromJson(reader: JsonReader): Payfort {
    var accessCode: String? = null
    var enabled: Boolean? = null
    var limitCountries: List<String>? = null
    var merchantIdentifier: String? = null
    var shaPass: String? = null
    var testing: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessCode = nullableStringAdapter.fromJson(reader)
        1 -> enabled = nullableBooleanAdapter.fromJson(reader)
        2 -> limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
        3 -> merchantIdentifier = nullableStringAdapter.fromJson(reader)
        4 -> shaPass = nullableStringAdapter.fromJson(reader)
        5 -> testing = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader ends up just past this object for whatever reads
    // next.
    reader.endObject()
    return Payfort(
        accessCode = accessCode,
        enabled = enabled,
        limitCountries = limitCountries,
        merchantIdentifier = merchantIdentifier,
        shaPass = shaPass,
        testing = testing)
  }

  /**
   * A null Payfort is rejected here rather than written as JSON null. Null properties are still
   * handed to their delegates instead of being skipped.
   */
  override fun toJson(writer: JsonWriter, value: Payfort?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("access_code")
    nullableStringAdapter.toJson(writer, value.accessCode)

    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value.enabled)

    writer.name("limit_countries")
    nullableMutableListOfNullableStringAdapter.toJson(writer, value.limitCountries)

    writer.name("merchant_identifier")
    nullableStringAdapter.toJson(writer, value.merchantIdentifier)

    writer.name("sha_pass")
    nullableStringAdapter.toJson(writer, value.shaPass)

    writer.name("testing")
    nullableBooleanAdapter.toJson(writer, value.testing)

    writer.endObject()
  }
}
