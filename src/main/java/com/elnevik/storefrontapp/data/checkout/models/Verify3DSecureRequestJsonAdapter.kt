/*
 * Reads and writes a two-field request body in which both fields are required. A key present with
 * a JSON null fails inside the loop, and a key that never appears fails after the loop. Unknown
 * keys are skipped.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Verify3DSecureRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Verify3DSecureRequest>() {
  /**
   * Indices 0 and 1 returned by selectName correspond to these names in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cko_session_id", "order_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ckoSessionId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "orderId")

  /**
   * The locals are nullable only to record whether a key was seen. For example, {"order_id":5}
   * completes the loop with ckoSessionId still null, so construction throws missingProperty for
   * it.
   */
  override fun fromJson(reader: JsonReader): Verify3DSecureRequest {
    var ckoSessionId: String? = null
    var orderId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ckoSessionId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ckoSessionId", "cko_session_id", reader)
        }
        1 -> {
          orderId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("orderId", "order_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the value that follows an unknown name so the reader stays positioned at the
          // next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Verify3DSecureRequest(
        ckoSessionId = ckoSessionId ?: throw Util.missingProperty("ckoSessionId", "cko_session_id",
            reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader)
    )
  }

  /**
   * Throws on a null request and otherwise always writes both names.
   */
  override fun toJson(writer: JsonWriter, value: Verify3DSecureRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cko_session_id")
    stringAdapter.toJson(writer, value.ckoSessionId)
    writer.name("order_id")
    intAdapter.toJson(writer, value.orderId)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("Verify3DSecureRequest").append(')') }
}
