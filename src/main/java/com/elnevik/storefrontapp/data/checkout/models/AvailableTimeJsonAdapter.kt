/*
 * Reads and writes an AvailableTime as a JSON object with from_time and to_time, using one
 * nullable String adapter for both values.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailableTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableTime>() {
    /**
     * Index 0 is from_time and 1 is to_time, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from_time",
        "to_time"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "fromTime")

    /**
     * With no constructor defaults, a missing name and an explicit null both give null; if a name
     * repeats, the last value wins, and unknown names are skipped with their values.
     */
    override fun fromJson(reader: JsonReader): AvailableTime {
        var fromTime: String? = null
        var toTime: String? = null
         reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fromTime = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    toTime = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
         reader.endObject()
        // The object is built even if both names were absent.
        return AvailableTime(fromTime, toTime)
    }

    override fun toJson(writer: JsonWriter, value: AvailableTime?) {
        // Nulls are rejected; wrap this adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from_time")
        nullableStringAdapter.toJson(writer, value.fromTime)
        writer.name("to_time")
        nullableStringAdapter.toJson(writer, value.toTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AvailableTime)"
    }
}
