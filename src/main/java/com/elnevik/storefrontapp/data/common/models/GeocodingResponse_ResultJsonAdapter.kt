/*
 * Reads and writes GeocodingResponse.Result, the type of each entry in a response's results list.
 * The String adapter handles formatted_address. The Geometry adapter, taken from the same Moshi in
 * the constructor, handles the nested geometry object, so reading a Result recurses into the
 * geometry reader before returning. Keys may come in any order, and unknown ones are skipped
 * together with their whole value.
 */
package com.elnevik.storefrontapp.data.common.models

import com.elnevik.storefrontapp.data.common.models.GeocodingResponse.Result
import com.elnevik.storefrontapp.data.common.models.GeocodingResponse.Result.Geometry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  names = ["ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName"]
)
class GeocodingResponse_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Result>() {
  /**
   * selectName returns 0 for formatted_address, 1 for geometry and -1 otherwise. The Kotlin
   * property name formattedAddress differs from the JSON key, and the error messages report both
   * names.
   */
  private val options: Options = Options.of("formatted_address", "geometry")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "formattedAddress")

  private val geometryAdapter: JsonAdapter<Geometry> =
      moshi.adapter<Geometry>(Geometry::class.java, emptySet(), "geometry")

  override fun fromJson(reader: JsonReader): Result {
    var formattedAddress_0: String? = null
    var geometry_1: Geometry? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The value must be a JSON string here; a null value throws immediately and names both
        // formattedAddress and formatted_address.
        0 -> formattedAddress_0 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("formattedAddress", "formatted_address", reader)
        1 -> geometry_1 = geometryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("geometry", "geometry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"formatted_address":"x"} with no geometry gets past the loop and then fails
    // here with a missing-property error for geometry.
    return Result(
        formattedAddress = formattedAddress_0 ?: throw Util.missingProperty("formattedAddress",
            "formatted_address", reader),
        geometry = geometry_1 ?: throw Util.missingProperty("geometry", "geometry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formatted_address")
    stringAdapter.toJson(writer, value.formattedAddress)
    writer.name("geometry")
    geometryAdapter.toJson(writer, value.geometry)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GeocodingResponse.Result").append(')') }
}
