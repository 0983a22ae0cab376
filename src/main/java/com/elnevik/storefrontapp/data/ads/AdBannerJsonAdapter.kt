/*
 * Converts AdBanner to and from JSON by matching each key against a fixed options table and
 * handing each value to a nullable Moshi adapter. Missing keys leave their property null, and
 * unknown keys are skipped.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AdBannerJsonAdapter(moshi: Moshi) : JsonAdapter<AdBanner>() {

    /**
     * The order here fixes the indices the when branches in fromJson test: 0 is data, 1 is marker.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "marker")

    private val nullableListOfAdAdapter: JsonAdapter<List<Ad?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Ad::class.java), emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "marker")

    override fun fromJson(reader: JsonReader): AdBanner {
        reader.beginObject()
        var _data: List<Ad?>? = null
        var _marker: Int? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matching option or -1; a repeated key is read
            // again and the last value wins.
            when (reader.selectName(options)) {
                0 -> _data = nullableListOfAdAdapter.fromJson(reader)
                1 -> _marker = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // whole value, nested or not, must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdBanner(_data, _marker)
    }

    override fun toJson(writer: JsonWriter, value: AdBanner?) {
        // Only a non-null banner can be written; a nullable property is passed to its adapter, and
        // the writer's serializeNulls setting decides whether its key appears.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableListOfAdAdapter.toJson(writer, value.data)

        writer.name("marker")
        nullableIntAdapter.toJson(writer, value.marker)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AdBanner)"
    }

}
