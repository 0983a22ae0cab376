/*
 * Reads and writes StoreVisit as a JSON object with a single schedule key, and skips any other
 * keys while reading. The nested list is handled by a list-of-Schedule adapter obtained from the
 * Moshi instance at construction. Because selected is transient, parsed objects are unselected and
 * written JSON never contains it.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * This file is generated from data class [StoreVisit] by using json adapter generator tool.
 */
@Suppress("unused")
class StoreVisitJsonAdapter(moshi: Moshi) : JsonAdapter<StoreVisit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("schedule")

    private val nullableMutableListOfNullableScheduleAdapter: JsonAdapter<List<Schedule?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Schedule::class.java),
            emptySet(), "schedule")

    @Volatile
    private var constructorRef: Constructor<StoreVisit>? = null

    override fun fromJson(reader: JsonReader): StoreVisit {
        var schedule: List<Schedule?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is schedule in options; if the key appears twice, the last value wins, and
            // an absent key leaves schedule null.
            when (reader.selectName(options)) {
                0 -> {
                    schedule = nullableMutableListOfNullableScheduleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreVisit(schedule)
    }

    /**
     * Refuses a null StoreVisit with an exception; for any non-null value it writes the schedule
     * key and hands the possibly null list to the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value: StoreVisit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schedule")
        nullableMutableListOfNullableScheduleAdapter.toJson(writer, value.schedule)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreVisit)"
}
