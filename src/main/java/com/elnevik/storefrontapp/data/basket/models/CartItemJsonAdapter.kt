/*
 * Converts a CartItem to and from a JSON object with Moshi, mapping seven snake_case keys onto the
 * item's fields. Each field type has its own delegate adapter, which Moshi resolves once in the
 * constructor, and both fromJson and toJson pass every value through these delegates. Reading
 * collects values into local variables in whatever order the keys arrive, and builds the CartItem
 * only after the object closes. Writing emits the fields in one fixed key order.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.elnevik.storefrontapp.data.product.models.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * @see CartItem
 */
public class CartItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartItem>() {
  /**
   * Each name's position in this list is the index selectName returns, so the branches in fromJson
   * must stay aligned with it. Inserting a name shifts every later index: a new key placed before
   * "quantity" would send quantity values into the wrong branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "product",
      "custom_fields", "quantity", "last_price", "price", "total")

  /**
   * This single nullable String adapter reads and writes key, last_price and total alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  private val nullableProductAdapter: JsonAdapter<Product?> =
      moshi.adapter(Product::class.java, emptySet(), "product")

  /**
   * Moshi is asked for an adapter of List<CartItemCustomFields>, so each list element goes through
   * whatever adapter Moshi holds for CartItemCustomFields.
   */
  private val nullableMutableListOfCartItemCustomFieldsAdapter:
      JsonAdapter<List<CartItemCustomFields>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          CartItemCustomFields::class.java), emptySet(), "customFields")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

  private val nullableCartItemPriceAdapter: JsonAdapter<CartItemPrice?> =
      moshi.adapter(CartItemPrice::class.java, emptySet(), "price")

  public override fun toString(): String = "GeneratedJsonAdapter(CartItem)"

  /**
   * Every field stays null unless its key appears, so an absent key and an explicit JSON null give
   * the same result. A key that appears twice keeps its last value, because each branch simply
   * overwrites the local variable.
   */
  public override fun fromJson(reader: JsonReader): CartItem {
    var key: String? = null
    var product: Product? = null
    var customFields: List<CartItemCustomFields>? = null
    var quantity: Int? = null
    var lastPrice: String? = null
    var price: CartItemPrice? = null
    var total: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> product = nullableProductAdapter.fromJson(reader)
        2 -> customFields = nullableMutableListOfCartItemCustomFieldsAdapter.fromJson(reader)
        3 -> quantity = nullableIntAdapter.fromJson(reader)
        4 -> lastPrice = nullableStringAdapter.fromJson(reader)
        5 -> price = nullableCartItemPriceAdapter.fromJson(reader)
        6 -> total = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The reader skips both the name and its value, which leaves it positioned at the next
          // key. Extra fields in the payload are therefore ignored rather than breaking the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartItem(
        key = key,
        product = product,
        customFields = customFields,
        quantity = quantity,
        lastPrice = lastPrice,
        price = price,
        total = total
    )
  }

  /**
   * Writes fields in the same order as the options list, and each value goes through the delegate
   * that reads it, so output read back by fromJson lands in the same fields.
   */
  public override fun toJson(writer: JsonWriter, value: CartItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("product")
    nullableProductAdapter.toJson(writer, value.product)
    writer.name("custom_fields")
    nullableMutableListOfCartItemCustomFieldsAdapter.toJson(writer, value.customFields)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("last_price")
    nullableStringAdapter.toJson(writer, value.lastPrice)
    writer.name("price")
    nullableCartItemPriceAdapter.toJson(writer, value.price)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
