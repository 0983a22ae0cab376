/*
 * Reads and writes the nested Price object, pairing a numeric amount with a currency string
 * through delegates taken from Moshi.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ShippingRateResponse_PriceJsonAdapter(moshi: Moshi) :
    JsonAdapter<Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  /**
   * Amount is held as a boxed Float, so a missing or null amount stays null and a decimal such as
   * 19.99 is kept only to float precision.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ShippingRateResponse.Price").append(')') }

  override fun fromJson(reader: JsonReader): Price {
    var amount: Float? = null
    var currency: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableFloatAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Price(
        amount = amount,
        currency = currency
    )
  }

  /**
   * Writes amount then currency; whether a null field appears in the output depends on the
   * writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value: Price?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableFloatAdapter.toJson(writer, value.amount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.endObject()
  }
}
