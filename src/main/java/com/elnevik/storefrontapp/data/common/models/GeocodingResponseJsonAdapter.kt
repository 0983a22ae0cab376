/*
 * Converts GeocodingResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor takes two child adapters from the given Moshi once: one for a list of Result and one
 * for String. fromJson and toJson then pass each field's value to those adapters, so the nested
 * results are handled by whatever adapter Moshi supplies for Result. Reading accepts the keys in
 * any order and skips extra keys with their whole value. Writing always emits results first, then
 * status.
 */
package com.elnevik.storefrontapp.data.common.models

import com.elnevik.storefrontapp.data.common.models.GeocodingResponse.Result
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  names = ["ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName"]
)
class GeocodingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeocodingResponse>() {
  /**
   * The position in this list decides what selectName returns: 0 means "results", 1 means
   * "status", and -1 means any other key.
   */
  private val options: Options = Options.of("results", "status")

  private val listOfResultAdapter: JsonAdapter<List<Result>> =
      moshi.adapter<List<Result>>(Types.newParameterizedType(List::class.java, Result::class.java),
      emptySet(), "results")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  @Suppress(names = ["UNCHECKED_CAST"])
  override fun fromJson(reader: JsonReader): GeocodingResponse {
    var results_0: List<Result>? = null
    var status_1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once instead of being stored, so it is reported
        // differently from a key that never appears.
        0 -> results_0 = listOfResultAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("results", "results", reader)
        1 -> status_1 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected here, after the object closes. If a key appears twice, the
    // last value read is the one kept.
    return GeocodingResponse(
        results = results_0 ?: throw Util.missingProperty("results", "results", reader),
        status = status_1 ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GeocodingResponse?) {
    // Only non-null values are accepted; wrapping the adapter with nullSafe() is how a null gets
    // written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfResultAdapter.toJson(writer, value.results)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GeocodingResponse").append(')') }
}
