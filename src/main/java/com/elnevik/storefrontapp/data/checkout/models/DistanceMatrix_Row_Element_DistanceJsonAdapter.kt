/*
 * Reads and writes the distance object, which pairs a text string with a numeric value. Each of
 * the two keys is optional and starts as null, an unknown key is skipped, and toJson always writes
 * text before value.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.DistanceMatrix.Row.Element.Distance
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DistanceMatrix_Row_Element_DistanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Distance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "text")

  /**
   * The boxed Float type lets a JSON null map to null, whereas a primitive float adapter would
   * fail on it. Values keep about seven significant digits, so 16777217 reads back as 16777216.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      kotlin.collections.emptySet(), "value")

  public override fun fromJson(reader: JsonReader): Distance {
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
    // No field is required, so an empty object {} yields Distance(null, null).
    return Distance(
        text = text,
        value = value
    )
  }

  public override fun toJson(writer: JsonWriter, value: Distance?) {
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
      buildString(34) { append("GeneratedJsonAdapter(").append("DistanceMatrix.Row.Element.Distance").append(')') }
}
