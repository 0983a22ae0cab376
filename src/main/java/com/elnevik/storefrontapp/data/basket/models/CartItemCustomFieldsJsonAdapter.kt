/*
 * Converts between CartItemCustomFields and a JSON object with keys id, value and flat_price. All
 * three properties are nullable, so fromJson accepts missing keys and nulls and skips unknown
 * keys. flat_price goes through Moshi's general Object adapter, so it keeps whatever JSON shape it
 * had. toJson writes the three keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "PackageName", "SpellCheckingInspection")
public class CartItemCustomFieldsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartItemCustomFields>() {
  /**
   * Index 0 is id, 1 is value, 2 is flat_price, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "flat_price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "value")

  /**
   * Moshi's Object adapter yields a String, Double, Boolean, List, Map or null; a number such as
   * "flat_price": 5 is read as 5.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "flatPrice")

  public override fun fromJson(reader: JsonReader): CartItemCustomFields {
    var id: String? = null
    var value: List<String>? = null
    var flatPrice: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // The whole value array must contain strings; a null list is kept as null.
          value = nullableMutableListOfStringAdapter.fromJson(reader)
        }
        2 -> {
          flatPrice = nullableAnyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that were absent become null; for example, {"id":"x"} gives value = null and flatPrice
    // = null.
    return CartItemCustomFields(
        id = id,
        value = value,
        flatPrice = flatPrice
    )
  }

  public override fun toJson(writer: JsonWriter, value: CartItemCustomFields?) {
    // This adapter does not accept a null value itself; callers must wrap it with nullSafe to
    // write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("value")
    nullableMutableListOfStringAdapter.toJson(writer, value.value)
    writer.name("flat_price")
    // Writing chooses an adapter from the runtime type of flatPrice, so a Double read earlier is
    // written back as a number.
    nullableAnyAdapter.toJson(writer, value.flatPrice)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CartItemCustomFields").append(')') }
}
