/*
 * Converts between AddQuantityRequest and a JSON object with keys cart_id, item_key and quantity.
 * Every property is nullable, so fromJson never fails on an absent key or a null value, and
 * unknown keys are skipped. toJson always names all three keys in the same order, including those
 * whose value is null.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "PackageName", "SpellCheckingInspection")
public class AddQuantityRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddQuantityRequest>() {
  /**
   * The index from selectName picks the branch: 0 cart_id, 1 item_key, 2 quantity, -1 unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "item_key",
      "quantity")

  /**
   * A single nullable String adapter is shared by cartId and itemKey.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cartId")

  /**
   * javaObjectType requests boxed Integer, so the adapter can return null for a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  public override fun fromJson(reader: JsonReader): AddQuantityRequest {
    var cartId: String? = null
    var itemKey: String? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as-is; no unexpectedNull check is made, unlike the required
          // fields in the other adapters.
          cartId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          itemKey = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          quantity = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null, so reading {} gives AddQuantityRequest(null, null, null).
    return AddQuantityRequest(
        cartId = cartId,
        itemKey = itemKey,
        quantity = quantity
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddQuantityRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_id")
    // A null property is passed to the writer as a null value; whether the key then appears
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.cartId)
    writer.name("item_key")
    nullableStringAdapter.toJson(writer, value.itemKey)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddQuantityRequest").append(')') }
}
