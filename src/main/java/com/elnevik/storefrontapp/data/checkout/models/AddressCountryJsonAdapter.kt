/*
 * Reads and writes AddressCountry as a JSON object of cities, code and name. The cities array goes
 * to a Moshi list adapter, which resolves the AddressCity adapter for each element. Fields that
 * are not present stay null and unknown keys are skipped. Output always lists cities, code and
 * name in that order and leaves isSelected out.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class AddressCountryJsonAdapter(moshi: Moshi) : JsonAdapter<AddressCountry>() {
  /**
   * Indices 0, 1 and 2 match cities, code and name in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cities", "code", "name")

  /**
   * The type is built as a parameterized MutableList of AddressCity so Moshi can supply a
   * collection adapter; a JSON null gives a null list.
   */
  private val nullableMutableListOfAddressCityAdapter: JsonAdapter<List<AddressCity>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, AddressCity::class.java),
      emptySet(), "cities")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<AddressCountry>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AddressCountry)"

  override fun fromJson(reader: JsonReader): AddressCountry? {
    var cities: List<AddressCity>? = null
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      
      when (reader.selectName(options)) {
                // For example, {"cities":[{"code":"a"}]} yields one city with code a, name null
                // and isSelected false.
                0 -> 
        cities = nullableMutableListOfAddressCityAdapter.fromJson(reader)
        1 -> 
        code = nullableStringAdapter.fromJson(reader)
        2 -> 
        name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The country's own isSelected is not passed, so it takes the default false.
    return AddressCountry(
        cities = cities,
        code = code,
        name = name,
        )
  }

  override fun toJson(writer: JsonWriter, value: AddressCountry?) {
    // A null country is refused; wrap the adapter with nullSafe() to write nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cities")
    nullableMutableListOfAddressCityAdapter.toJson(writer, value.cities)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
