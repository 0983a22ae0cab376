/*
 * Reads and writes ShippingRateResponse as a JSON object by matching each key against a fixed
 * options list and handing the value to a per-type delegate adapter obtained from Moshi at
 * construction. The string fields share one delegate, price and duration go to the nested types'
 * own adapters, and restrictions go to a list-of-maps adapter. Decoding starts every field at
 * null, so keys absent from the input stay null. toJson emits the keys in the same order as
 * options.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse.Duration
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ShippingRateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShippingRateResponse>() {
  /**
   * The order here fixes the indices that selectName returns in fromJson, so adding or reordering
   * names must keep the when branches in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "kind",
      "name", "price", "provider", "duration", "restrictions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullablePriceAdapter: JsonAdapter<Price?> =
      moshi.adapter(Price::class.java, emptySet(), "price")

  private val nullableDurationAdapter: JsonAdapter<Duration?> =
      moshi.adapter(Duration::class.java, emptySet(), "duration")

  /**
   * Restrictions are decoded by Moshi's generic collection and map adapters, so their inner values
   * are plain JSON types rather than model objects.
   */
  private val nullableListOfMapOfStringAnyAdapter:
      JsonAdapter<List<Map<String, Any>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
      emptySet(), "restrictions")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShippingRateResponse").append(')') }

  override fun fromJson(reader: JsonReader): ShippingRateResponse {
    var description: String? = null
    var id: String? = null
    var kind: String? = null
    var name: String? = null
    var price: Price? = null
    var provider: String? = null
    var duration: Duration? = null
    var restrictions: List<Map<String, Any>>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> kind = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> price = nullablePriceAdapter.fromJson(reader)
        5 -> provider = nullableStringAdapter.fromJson(reader)
        6 -> duration = nullableDurationAdapter.fromJson(reader)
        7 -> restrictions = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, nested or not, must be consumed so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingRateResponse(
        description = description,
        id = id,
        kind = kind,
        name = name,
        price = price,
        provider = provider,
        duration = duration,
        restrictions = restrictions
    )
  }

  override fun toJson(writer: JsonWriter, value: ShippingRateResponse?) {
    // Only the object itself must be non-null; its null fields are passed to the delegates as
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("kind")
    nullableStringAdapter.toJson(writer, value.kind)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value.price)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.name("duration")
    nullableDurationAdapter.toJson(writer, value.duration)
    writer.name("restrictions")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, value.restrictions)
    writer.endObject()
  }
}
