/*
 * Maps one element object to Element and back, handling distance, duration and status. Distance
 * and duration are read and written as nested objects by their own adapters from Moshi. Keys may
 * come in any order, and an unknown key is skipped together with its whole value, so a nested
 * object or array under an unrecognized name is consumed without error. Output always lists the
 * three keys in the order distance, duration, status.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.DistanceMatrix.Row.Element
import com.elnevik.storefrontapp.data.checkout.models.DistanceMatrix.Row.Element.Distance
import com.elnevik.storefrontapp.data.checkout.models.DistanceMatrix.Row.Element.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DistanceMatrix_Row_ElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Element>() {
  /**
   * Positions 0, 1 and 2 pair with the branches in fromJson; for example, a key named duration
   * yields 1 and fills duration.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "duration", "status")

  private val nullableDistanceAdapter: JsonAdapter<Distance?> = moshi.adapter(Distance::class.java,
      kotlin.collections.emptySet(), "distance")

  private val nullableDurationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java,
      kotlin.collections.emptySet(), "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "status")

  public override fun fromJson(reader: JsonReader): Element {
    var distance: Distance? = null
    var duration: Duration? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both calls are needed: skipName consumes the unmatched key and skipValue the value
          // after it, which keeps the reader aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> distance = nullableDistanceAdapter.fromJson(reader)
        1 -> duration = nullableDurationAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Element(
        distance = distance,
        duration = duration,
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value: Element?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    nullableDistanceAdapter.toJson(writer, value.distance)
    writer.name("duration")
    nullableDurationAdapter.toJson(writer, value.duration)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DistanceMatrix.Row.Element").append(')') }
}
