/*
 * Reads and writes CartItemPrice as a JSON object holding name, value and sub_charges. Because
 * sub_charges is a list of CartItemPrice, its element adapter comes from Moshi for that same type.
 * Nested charges are therefore handled at any depth the JSON has.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * @see CartItemPrice
 */
public class CartItemPriceJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemPrice>() {
  /**
   * The indexes here are 0 for name, 1 for value and 2 for sub_charges, and they must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "sub_charges")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The element type is CartItemPrice itself, which is what lets a price contain further prices.
   */
  private val nullableListOfCartItemPriceAdapter: JsonAdapter<List<CartItemPrice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          CartItemPrice::class.java), emptySet(), "subCharges")

  public override fun toString(): String = "GeneratedJsonAdapter(CartItemPrice)"

  /**
   * A price object such as {"name":"tax","value":"1.20"} yields subCharges as null, since that key
   * never appears. Unknown keys are skipped.
   */
  public override fun fromJson(reader: JsonReader): CartItemPrice {
    var name: String? = null
    var value: String? = null
    var subCharges: List<CartItemPrice>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        2 -> subCharges = nullableListOfCartItemPriceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartItemPrice(
        name = name,
        value = value,
        subCharges = subCharges
    )
  }

  public override fun toJson(writer: JsonWriter, value: CartItemPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("value")
    // The price value stays a String in both directions, through the same adapter as name.
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("sub_charges")
    nullableListOfCartItemPriceAdapter.toJson(writer, value.subCharges)
    writer.endObject()
  }
}
