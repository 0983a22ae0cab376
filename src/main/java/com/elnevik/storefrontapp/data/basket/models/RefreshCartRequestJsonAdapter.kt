/*
 * Maps RefreshCartRequest to a JSON object whose single key, id, holds the Kotlin property cartId.
 * That rename exists only in the name strings used here, so reading and writing must both use
 * "id".
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see RefreshCartRequest
 */
public class RefreshCartRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefreshCartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  public override fun toString(): String = "GeneratedJsonAdapter(RefreshCartRequest)"

  /**
   * A body with no id, or with a null id, gives a request whose cartId is null, and every other
   * key is skipped.
   */
  public override fun fromJson(reader: JsonReader): RefreshCartRequest {
    var cartId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshCartRequest(
        cartId = cartId
    )
  }

  /**
   * Only the key "id" is written, and the property name cartId never appears in the output.
   */
  public override fun toJson(writer: JsonWriter, value: RefreshCartRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.cartId)
    writer.endObject()
  }
}
