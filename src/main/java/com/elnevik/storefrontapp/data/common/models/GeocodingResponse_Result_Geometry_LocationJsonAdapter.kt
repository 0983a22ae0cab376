/*
 * Reads and writes the innermost latitude/longitude pair of a geocoding result. A single Double
 * adapter from Moshi serves both keys, so lat and lng are parsed and written the same way. The
 * numbers pass through unchanged with no range check. A missing or null coordinate throws instead
 * of defaulting to 0.0.
 */
package com.elnevik.storefrontapp.data.common.models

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
class GeocodingResponse_Result_Geometry_LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Location>() {
  private val options: Options = Options.of("lat", "lng")

  /**
   * The "lat" label only names this adapter lookup; the same instance is reused for lng.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): Location {
    var lat_0: Double? = null
    // Nullable holders are needed because 0.0 is a valid coordinate and so cannot mark a missing
    // key.
    var lng_1: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat_0 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
            reader)
        1 -> lng_1 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Location(
        lat = lat_0 ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng_1 ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Location?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output order is always lat then lng, whatever order the input used.
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.endObject()
  }

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("GeocodingResponse.Result.Geometry.Location")
      .append(')') }
}
