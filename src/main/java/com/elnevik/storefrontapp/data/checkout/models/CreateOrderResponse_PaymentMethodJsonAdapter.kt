/*
 * Converts CreateOrderResponse.PaymentMethod to and from a JSON object holding a "countries" array
 * of strings and an "id" string. fromJson walks the object key by key, dispatches on the index
 * that selectName returns from options, and skips unknown keys. toJson always writes both keys,
 * even when they are null.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateOrderResponse_PaymentMethodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateOrderResponse.PaymentMethod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countries", "id")

  /**
   * Requested as List<String> through Types.newParameterizedType, so each array element is decoded
   * by the String adapter Moshi resolves, and the list is typed as List<String?>.
   */
  private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "countries")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter").append('(').append("CreateOrderResponse.PaymentMethod").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateOrderResponse.PaymentMethod {
    reader.beginObject()
    // Both fields start null, so a key that is absent from the JSON stays null in the result.
    var countries: List<String?>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped, so an unknown key such as "extra":{"a":1} is
          // dropped whole and the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateOrderResponse.PaymentMethod(
        countries = countries,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateOrderResponse.PaymentMethod?) {
    // Writing a null PaymentMethod throws, and a caller wanting JSON null must use nullSafe() on
    // this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    nullableMutableListOfNullableStringAdapter.toJson(writer, value.countries)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
