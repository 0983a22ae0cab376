/*
 * Reads and writes the Geometry object inside each Result, pairing a nested location object with
 * the location_type string. A Location adapter and a String adapter are taken from Moshi when this
 * adapter is built and are reused on every call, so fromJson descends into the location reader
 * before it returns. Both fields are required and non-nullable. Unknown keys inside geometry are
 * skipped.
 */
package com.elnevik.storefrontapp.data.common.models

import com.elnevik.storefrontapp.data.common.models.GeocodingResponse.Result.Geometry
import com.elnevik.storefrontapp.data.common.models.GeocodingResponse.Result.Geometry.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  names = ["ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName"]
)
class GeocodingResponse_Result_GeometryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Geometry>() {
  /**
   * The index in this list is the number selectName returns: location is 0 and location_type is 1.
   */
  private val options: Options = Options.of("location", "location_type")

  private val locationAdapter: JsonAdapter<Location> =
      moshi.adapter<Location>(Location::class.java, emptySet(), "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "locationType")

  override fun fromJson(reader: JsonReader): Geometry {
    var location_0: Location? = null
    var locationType_1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> location_0 = locationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("location", "location", reader)
        // location_type is kept as any string; no set of allowed values is checked here.
        1 -> locationType_1 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("locationType", "location_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null at this point means its key never appeared. For example, an empty
    // {} fails on location, because location is checked before locationType.
    return Geometry(
        location = location_0 ?: throw Util.missingProperty("location", "location", reader),
        locationType = locationType_1 ?: throw Util.missingProperty("locationType", "location_type",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Geometry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.name("location_type")
    stringAdapter.toJson(writer, value.locationType)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("GeocodingResponse.Result.Geometry").append(')') }
}
