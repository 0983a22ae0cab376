/*
 * Converts CreateOrderResponse.Product.CustomFields to and from a JSON object with a single key,
 * flat_price, which is kept as a nullable string. Other keys in the object are skipped while
 * reading. Writing always emits flat_price, as null when the field is null.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateOrderResponse_Product_CustomFieldsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateOrderResponse.Product.CustomFields>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flat_price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "flatPrice")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter").append('(').append("CreateOrderResponse.Product.CustomFields").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateOrderResponse.Product.CustomFields {
    reader.beginObject()
    var flatPrice: String? = null
    // For {"flat_price":"5.00","x":1}, flat_price matches index 0 and "x" returns -1, so "x" is
    // skipped and the result holds "5.00".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flatPrice = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateOrderResponse.Product.CustomFields(
        flatPrice = flatPrice
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateOrderResponse.Product.CustomFields?) {
    // A null CustomFields throws here rather than writing JSON null, so nullable uses need
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flat_price")
    nullableStringAdapter.toJson(writer, value.flatPrice)
    writer.endObject()
  }
}
