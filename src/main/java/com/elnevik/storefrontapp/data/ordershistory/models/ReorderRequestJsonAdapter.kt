/*
 * Converts ReorderRequest to and from a JSON object with the keys order_id, cart_id and
 * clear_existing_items. fromJson reads the keys in any order and clears one bit of a mask for each
 * key it reads. When all three keys were read, it calls the primary constructor. Otherwise it
 * passes the mask to Kotlin's synthetic defaults constructor, which is looked up by reflection
 * once and cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReorderRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReorderRequest>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the when branches 0, 1 and 2; names not in this list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id",
      "cart_id", "clear_existing_items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "order_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cart_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "clear_existing_items")

  @Volatile
  private var constructorRef: Constructor<ReorderRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReorderRequest)"

  override fun fromJson(reader: JsonReader): ReorderRequest {
    var orderId: Int? = null
    var cartId: String? = null
    var clearExistingItems: Boolean? = null
    // One bit per property; a cleared bit means the property was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null counts as present and the
          // property becomes null rather than its default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          clearExistingItems = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were present, so no default values are needed.
    if (mask0 == -8) {
      // -8 is -1 with bits 0, 1 and 2 cleared (-1 and not 7), which means every key was read.
      return ReorderRequest(
          orderId = orderId,
          cart = cartId,
          clearExist = clearExistingItems
      )
    }
    // Otherwise use the synthetic defaults constructor so missing properties get their default values.
    val localConstructor: Constructor<ReorderRequest> = this.constructorRef
        ?: ReorderRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in the mask tell the constructor which parameters to replace with defaults, and the
    // trailing null fills the marker parameter; for example, if cart_id is absent the mask is -1
    // and not 5, which is -6, so only bit 1 is still set.
    return localConstructor.newInstance(orderId, cartId, clearExistingItems, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ReorderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The Kotlin properties cart and clearExist are written under the JSON names cart_id and
    // clear_existing_items.
    writer.beginObject()
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value_.orderId)
    writer.name("cart_id")
    nullableStringAdapter.toJson(writer, value_.cart)
    writer.name("clear_existing_items")
    nullableBooleanAdapter.toJson(writer, value_.clearExist)
    writer.endObject()
  }
}
