/*
 * Reads and writes StoreLocation as a JSON object with lat and lng numbers, using one Double
 * adapter for both. fromJson collects the two values and skips unknown keys, then requires both
 * because StoreLocation has no defaults. toJson always writes both keys.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreLocationJsonAdapter(moshi: Moshi) : JsonAdapter<StoreLocation>() {
    /**
     * Index 0 is lat and 1 is lng; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lat")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter", '(', "StoreLocation", ')')
    }

    override fun fromJson(reader: JsonReader): StoreLocation {
        // Nullable holders let the end of fromJson tell a missing key from a read value; a key
        // that appears twice keeps its last value.
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for lat or lng throws at once with the reader's path; it is not
                    // treated as absent.
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                            "lat", reader)

                }
                1 -> {
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng",
                            "lng", reader)

                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so {"lat": 1.5} is read fully and then fails
        // with missingProperty for lng.
        return StoreLocation(
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }

    /**
     * A null location is rejected; writing one needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StoreLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)

        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)

        writer.endObject()
    }
}
