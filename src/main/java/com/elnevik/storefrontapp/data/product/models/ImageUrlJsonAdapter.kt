/*
 * Moshi adapter that reads the url member of an object through a nullable String adapter and
 * writes it back, ignoring every other member.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ImageUrl>() {

    /**
     * Pre-encoded list of names: selectName returns 0 for url and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(ImageUrl)"

    override fun fromJson(reader: JsonReader): ImageUrl {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageUrl(url = url)
    }

    override fun toJson(writer: JsonWriter, value: ImageUrl?) {
        if (value == null) {
            // A null ImageUrl is rejected here; wrapping the adapter with nullSafe() lets a caller
            // write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
