/*
 * Converts CreateOrderResponse.Adjustment to and from a JSON object with the keys kind,
 * kind_display_name, name and total. All four are read and written as nullable strings through one
 * shared Moshi String adapter. fromJson matches each key to a branch by its index in options, and
 * toJson writes all four keys every time, null values included.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateOrderResponse_AdjustmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateOrderResponse.Adjustment>() {
  /**
   * The position of each name is the branch number in fromJson, so "kind" is 0 and "total" is 3,
   * and this list and the when must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "kind_display_name", "name", "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "kind")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter").append('(').append("CreateOrderResponse.Adjustment").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateOrderResponse.Adjustment {
    reader.beginObject()
    var kind: String? = null
    var kindDisplayName: String? = null
    var name: String? = null
    var total: String? = null
    while (reader.hasNext()) {
      // A key that appears twice is assigned twice, so the last value wins.
      when (reader.selectName(options)) {
        0 -> kind = nullableStringAdapter.fromJson(reader)
        1 -> kindDisplayName = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> total = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the JSON leave their field null, so an empty object yields an Adjustment
    // with all four fields null.
    return CreateOrderResponse.Adjustment(
        kind = kind,
        kindDisplayName = kindDisplayName,
        name = name,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateOrderResponse.Adjustment?) {
    // A null value throws instead of being written as JSON null, so callers that need null must
    // wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kind")
    nullableStringAdapter.toJson(writer, value.kind)
    writer.name("kind_display_name")
    nullableStringAdapter.toJson(writer, value.kindDisplayName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
