/*
 * Converts AddPaymentRequest to and from a JSON object, reading keys in any order into local
 * variables and writing both keys in a fixed order. The nested payment_info value goes to whatever
 * adapter the Moshi instance supplies for PaymentInfo.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddPaymentRequest>() {
  /**
   * The key order here sets the indices that selectName returns: 0 for order_id and 1 for
   * payment_info.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id", "payment_info")

  /**
   * The boxed Integer type lets a JSON null come back as a null orderId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderId")

  private val nullablePaymentInfoAdapter: JsonAdapter<AddPaymentRequest.PaymentInfo?> =
      moshi.adapter(AddPaymentRequest.PaymentInfo::class.java, emptySet(), "paymentInfo")

  override fun toString(): String = "GeneratedJsonAdapter(AddPaymentRequest)"

  override fun fromJson(reader: JsonReader): AddPaymentRequest? {
    var orderId: Int? = null
    var paymentInfo: AddPaymentRequest.PaymentInfo? = null
    reader.beginObject()
    // A key repeated in the input overwrites the earlier value, and a key that never appears
    // leaves its local variable null.
    while (reader.hasNext()) {
      
      when (reader.selectName(options)) {
                0 -> 
        orderId = nullableIntAdapter.fromJson(reader)
        1 -> 
        paymentInfo = nullablePaymentInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be skipped so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddPaymentRequest(
        orderId = orderId,
        paymentInfo = paymentInfo,
        )
  }

  override fun toJson(writer: JsonWriter, value: AddPaymentRequest?) {
    if (value == null) {
      // A null value is refused here; callers that need null output wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value.orderId)
    writer.name("payment_info")
    nullablePaymentInfoAdapter.toJson(writer, value.paymentInfo)
    writer.endObject()
  }
}
