/*
 * Converts Schedule to and from a JSON object with the keys available_times, day and enabled,
 * using nullable adapters obtained from Moshi once per adapter instance. Schedule's constructor
 * declares no defaults, so reading needs no bitmask or reflection: the values read go straight
 * into the primary constructor.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Schedule>() {
  /**
   * Index order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available_times", "day", "enabled")

  private val nullableMutableListOfNullableAvailableTimeAdapter: JsonAdapter<List<AvailableTime?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AvailableTime::class.java),
      emptySet(), "availableTimes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "day")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  override fun fromJson(reader: JsonReader): Schedule {
    // A key absent from the JSON leaves its value null, the same as an explicit null, and a
    // repeated key keeps the last value read.
    var availableTimes: List<AvailableTime?>? = null
    var day: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availableTimes = nullableMutableListOfNullableAvailableTimeAdapter.fromJson(reader)
        1 -> day = nullableStringAdapter.fromJson(reader)
        2 -> enabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Schedule(
        availableTimes = availableTimes,
        day = day,
        enabled = enabled
    )
  }

  /**
   * All three keys are always written. Null values follow the writer's serializeNulls setting, and
   * a null Schedule itself is rejected unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Schedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available_times")
    nullableMutableListOfNullableAvailableTimeAdapter.toJson(writer, value_.availableTimes)
    writer.name("day")
    nullableStringAdapter.toJson(writer, value_.day)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("Schedule").append(')')
  }
}
