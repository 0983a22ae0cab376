/*
 * Reads and writes the payment_info object as the token and trans_ref strings, with one nullable
 * string adapter serving both fields. An absent or null key leaves its field null, and unknown
 * keys are skipped.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddPaymentRequest_PaymentInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddPaymentRequest.PaymentInfo>() {
  /**
   * Index 0 maps to token and index 1 maps to trans_ref in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "trans_ref")

  /**
   * The name token only labels the lookup; this same adapter also reads and writes trans_ref.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  override fun toString(): String = "GeneratedJsonAdapter(AddPaymentRequest.PaymentInfo)"

  override fun fromJson(reader: JsonReader): AddPaymentRequest.PaymentInfo? {
    var token: String? = null
    var transactionReference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      
      // For example, {"trans_ref":"x","extra":1} yields token null and transactionReference x, and
      // extra is skipped.
      when (reader.selectName(options)) {
                0 -> 
        token = nullableStringAdapter.fromJson(reader)
        1 -> 
        transactionReference = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddPaymentRequest.PaymentInfo(
        token = token,
        transactionReference = transactionReference,
        )
  }

  override fun toJson(writer: JsonWriter, value: AddPaymentRequest.PaymentInfo?) {
    // Writing null is rejected instead of emitting a JSON null; use nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("trans_ref")
    nullableStringAdapter.toJson(writer, value.transactionReference)
    writer.endObject()
  }
}
