/*
 * Reads and writes UnitPrice as a JSON object with the nullable keys amount and currency. Other
 * keys are skipped. Absent keys and explicit nulls are treated alike, because there is no presence
 * mask or defaults path and the primary constructor is always called. toJson emits amount and then
 * currency on every call.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitPrice>() {
  /**
   * The list order sets the indexes that selectName returns, which must match branches 0 and 1
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  override fun toString(): String = "GeneratedJsonAdapter(UnitPrice)"

  override fun fromJson(reader: JsonReader): UnitPrice {
    var amount: Double? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When a key appears more than once, the last value read is the one kept.
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is required, so an object with neither key yields a UnitPrice with both fields null.
    return UnitPrice(
        amount = amount,
        currency = currency
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnitPrice?) {
    // Throws on null input instead of writing a JSON null; wrapping the adapter with nullSafe()
    // handles nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
