/*
 * Reads and writes a single row object whose only recognized key is elements. A Moshi adapter for
 * a list of Element reads and writes that list, so each element passes through the Element
 * adapter. An absent elements key leaves the property null, and an empty array gives an empty
 * list.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.DistanceMatrix.Row
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DistanceMatrix_RowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Row>() {
  private val options: JsonReader.Options = JsonReader.Options.of("elements")

  private val nullableMutableListOfNullableElementAdapter: JsonAdapter<MutableList<Row.Element?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Row.Element::class.java),
      kotlin.collections.emptySet(), "elements")

  public override fun fromJson(reader: JsonReader): Row {
    var elements: MutableList<Row.Element?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> elements = nullableMutableListOfNullableElementAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Row(
        elements = elements
    )
  }

  /**
   * Rejects a null Row outright instead of writing JSON null; callers that need null output must
   * wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: Row?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("elements")
    nullableMutableListOfNullableElementAdapter.toJson(writer, value.elements)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DistanceMatrix.Row").append(')') }
}
