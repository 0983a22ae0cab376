/*
 * Reads and writes ReorderResponse as a JSON object whose only known key is "cart". The nested
 * object is handled by the CartResponse adapter that Moshi supplies. fromJson skips any other key
 * and throws when cart is null or absent, so a returned value always has a cart. toJson writes the
 * single key.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReorderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReorderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart")

  private val cartResponseAdapter: JsonAdapter<CartResponse> = moshi.adapter(CartResponse::class.java,
      emptySet(), "cart")

  override fun toString(): String = "GeneratedJsonAdapter(ReorderResponse)"

  override fun fromJson(reader: JsonReader): ReorderResponse {
    var cart: CartResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for cart fails here at once, before the rest of the object is read.
        0 -> cart = cartResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, cart is still null, so missingProperty is thrown only after the
    // whole object has been consumed.
    return ReorderResponse(
        cart = cart ?: throw Util.missingProperty("cart", "cart", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReorderResponse?) {
    // Null input is rejected; the message points callers to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    cartResponseAdapter.toJson(writer, value_.cart)
    writer.endObject()
  }
}
