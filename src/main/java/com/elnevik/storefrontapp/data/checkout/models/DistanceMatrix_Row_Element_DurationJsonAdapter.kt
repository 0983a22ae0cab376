/*
 * Gives the duration object the same treatment as distance: a text string and a numeric value,
 * both optional and both null until their key is read. Unknown keys are skipped, duplicates keep
 * the last value, and toJson writes text before value.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.DistanceMatrix.Row.Element.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DistanceMatrix_Row_Element_DurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Duration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "text")

  /**
   * javaObjectType selects java.lang.Float, so a null value passes through as null. The value is
   * held as a float, which rounds large integers; for instance, 123456789 becomes 123456792.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      kotlin.collections.emptySet(), "value")

  public override fun fromJson(reader: JsonReader): Duration {
    var text: String? = null
    var value: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableFloatAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Duration(
        text = text,
        value = value
    )
  }

  /**
   * A null Duration throws here; wrapping the adapter with nullSafe() makes it write JSON null
   * instead.
   */
  public override fun toJson(writer: JsonWriter, value: Duration?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("value")
    nullableFloatAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(34) { append("GeneratedJsonAdapter(").append("DistanceMatrix.Row.Element.Duration").append(')') }
}
