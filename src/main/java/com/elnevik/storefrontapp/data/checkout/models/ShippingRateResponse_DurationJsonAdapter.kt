/*
 * Reads and writes the nested Duration object, mapping the JSON keys value and unit onto its two
 * fields through a boxed-float delegate and a string delegate.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ShippingRateResponse_DurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<Duration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  /**
   * The boxed Float type lets a JSON null or absent value reach the constructor as null instead of
   * a primitive zero.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "unit")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ShippingRateResponse.Duration").append(')') }

  /**
   * Starts both fields at null, fills them as their keys appear and skips any other key, so an
   * empty object {} yields Duration(null, null).
   */
  override fun fromJson(reader: JsonReader): Duration {
    var value: Float? = null
    var unit: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableFloatAdapter.fromJson(reader)
        1 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Duration(
        value = value,
        unit = unit
    )
  }

  /**
   * Emits value then unit inside one object, and a null field is passed to its delegate as null.
   */
  override fun toJson(writer: JsonWriter, value: Duration?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableFloatAdapter.toJson(writer, value.value)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.endObject()
  }
}
