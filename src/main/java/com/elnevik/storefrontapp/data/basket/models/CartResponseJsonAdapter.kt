/*
 * Maps a CartResponse to and from JSON, covering the cart id, its item list, a numeric total, the
 * currency, total_quantity and an integer issues list. Item entries go to the CartItem adapter
 * obtained from Moshi, which in turn delegates product, custom fields and prices, so one call here
 * walks the whole cart tree. The computed itemCount property has no JSON key, so this adapter
 * neither reads nor writes it.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * @see CartResponse
 */
public class CartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse>() {
  /**
   * These are six names, indexed 0 to 5 by the fromJson branches, and the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items", "total",
      "currency", "total_quantity", "issues")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableMutableListOfCartItemAdapter: JsonAdapter<List<CartItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItem::class.java),
      emptySet(), "items")

  /**
   * Requesting the boxed Float type gives a nullable adapter, so a JSON null total becomes a
   * Kotlin null instead of failing.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "total")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "totalQuantity")

  /**
   * The element type is the boxed Integer because JVM generic list elements cannot be primitives.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "issues")

  public override fun toString(): String = "GeneratedJsonAdapter(CartResponse)"

  /**
   * Fields missing from the JSON stay null. For example, {"id":"c1","items":[]} gives an empty
   * items list, a null total and a null totalQuantity, and itemCount then reports 0.
   */
  public override fun fromJson(reader: JsonReader): CartResponse {
    var id: String? = null
    var items: List<CartItem>? = null
    var total: Float? = null
    var currency: String? = null
    var totalQuantity: Int? = null
    var issues: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> items = nullableMutableListOfCartItemAdapter.fromJson(reader)
        2 -> total = nullableFloatAdapter.fromJson(reader)
        3 -> currency = nullableStringAdapter.fromJson(reader)
        4 -> totalQuantity = nullableIntAdapter.fromJson(reader)
        5 -> issues = nullableListOfIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartResponse(
        id = id,
        items = items,
        total = total,
        currency = currency,
        totalQuantity = totalQuantity,
        issues = issues
    )
  }

  /**
   * Writes the six keys in declared order. itemCount is left out because it is derived from items.
   */
  public override fun toJson(writer: JsonWriter, value: CartResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("items")
    nullableMutableListOfCartItemAdapter.toJson(writer, value.items)
    writer.name("total")
    nullableFloatAdapter.toJson(writer, value.total)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("total_quantity")
    nullableIntAdapter.toJson(writer, value.totalQuantity)
    writer.name("issues")
    nullableListOfIntAdapter.toJson(writer, value.issues)
    writer.endObject()
  }
}
