/*
 * Maps AddressCity to a JSON object holding only code and name. It reads them into local variables
 * in any order and builds the city with isSelected left at its default of false. Writing emits
 * code and then name, and the selection flag never reaches JSON.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class AddressCityJsonAdapter(moshi: Moshi) : JsonAdapter<AddressCity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  /**
   * One nullable string adapter serves both code and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<AddressCity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AddressCity)"

  override fun fromJson(reader: JsonReader): AddressCity? {
    var code: String? = null
    var name: String? = null
    // Each pass matches the next key against options, and a later duplicate key overwrites the
    // earlier value.
    reader.beginObject()
    while (reader.hasNext()) {
      
      when (reader.selectName(options)) {
                0 -> 
        code = nullableStringAdapter.fromJson(reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // isSelected is not passed, so every parsed city starts with the default false.
    return AddressCity(
        code = code,
        name = name,
        )
  }

  override fun toJson(writer: JsonWriter, value: AddressCity?) {
    // Null values are rejected; wrap the adapter with nullSafe() to allow them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
