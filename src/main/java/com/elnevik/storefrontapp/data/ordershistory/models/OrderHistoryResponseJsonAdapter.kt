/*
 * Converts OrderHistoryResponse to and from JSON by hand through Moshi's streaming JsonReader and
 * JsonWriter. Key lookups go through a prebuilt option table whose index order must match the when
 * branches in fromJson. The list and int values are delegated to adapters that are fetched once
 * from the Moshi instance at construction.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryResponse>() {

  /**
   * Order matters: selectName returns 0 for "data" and 1 for "marker", which is what the when
   * branches below expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "marker")

  private val nullableListOfOrderHistoryItemAdapter: JsonAdapter<List<OrderHistoryItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderHistoryItem::class.java),
      emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "marker")

  override fun fromJson(reader: JsonReader): OrderHistoryResponse {
    reader.beginObject()
    var data: List<OrderHistoryItem>? = null
    var marker: Int? = null
    // Locals start null, so a key missing from the object yields a null property, and a repeated
    // key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableListOfOrderHistoryItemAdapter.fromJson(reader)
        1 -> marker = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderHistoryResponse(
        data = data,
        marker = marker
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderHistoryResponse?) {
    // A null response is rejected here rather than written as JSON null; wrapping the adapter with
    // nullSafe() handles that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfOrderHistoryItemAdapter.toJson(writer, value.data)
    writer.name("marker")
    nullableIntAdapter.toJson(writer, value.marker)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrderHistoryResponse").append(')') }
}
