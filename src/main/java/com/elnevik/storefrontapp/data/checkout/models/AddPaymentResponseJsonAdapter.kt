/*
 * Parses and writes AddPaymentResponse, where result is mandatory. A null read for result fails at
 * that key, and a missing result key fails after the object closes. pending_redirect_url may be
 * missing or null. Keys are matched by index against the options table, and unknown keys are
 * skipped.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddPaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "pending_redirect_url")

  /**
   * This is a non-null Int adapter because result must hold a number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "secure3DRedirectUrl")

  override fun toString(): String = "GeneratedJsonAdapter(AddPaymentResponse)"

  override fun fromJson(reader: JsonReader): AddPaymentResponse {
    // Kept nullable so the end of parsing can tell a result that was never read from one that was.
    var result: Int? = null
    var secure3DRedirectUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      
      when (reader.selectName(options)) {
                // If the int adapter yields null, Util.unexpectedNull raises an error naming the
                // property, its JSON key and the reader's position.
                0 -> 
        result = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        1 -> 
        secure3DRedirectUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"pending_redirect_url":null}, result is still null here, so Util.missingProperty throws
    // instead of a response being built.
    return AddPaymentResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        secure3DRedirectUrl = secure3DRedirectUrl,
        )
  }

  override fun toJson(writer: JsonWriter, value: AddPaymentResponse?) {
    // A null response is refused; wrap the adapter with nullSafe() to write nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    intAdapter.toJson(writer, value.result)
    writer.name("pending_redirect_url")
    nullableStringAdapter.toJson(writer, value.secure3DRedirectUrl)
    writer.endObject()
  }
}
