/*
 * Converts BannerImage to and from JSON using a fixed options table to route each key to a
 * nullable Int or String adapter. Keys missing from the input leave their property null, unknown
 * keys are skipped with their values, and output writes index, link and url in that order.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerImageJsonAdapter(moshi: Moshi) : JsonAdapter<BannerImage>() {

    /**
     * Positions fix the indices in fromJson: index 0, link 1, url 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "link", "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "index")

    /**
     * Shared by link and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "link")

    override fun fromJson(reader: JsonReader): BannerImage {
        reader.beginObject()
        var _index: Int? = null
        var _link: String? = null
        var _url: String? = null
        while (reader.hasNext()) {
            // For example, {"url":"u","x":1} gives url "u", skips x, and leaves index and link
            // null.
            when (reader.selectName(options)) {
                0 -> _index = nullableIntAdapter.fromJson(reader)
                1 -> _link = nullableStringAdapter.fromJson(reader)
                2 -> _url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so it and its value are
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerImage(_index, _link, _url)
    }

    override fun toJson(writer: JsonWriter, value: BannerImage?) {
        // Only a non-null image can be written; null properties go through the nullable adapters,
        // and the writer's serializeNulls setting decides whether their keys appear.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("index")
        nullableIntAdapter.toJson(writer, value.index)

        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BannerImage)"
    }

}
