/*
 * Converts Ad to and from JSON, matching keys by position in a prebuilt options table and
 * delegating each value to a nullable Moshi adapter. One String adapter and one Int adapter are
 * each shared by several fields. Keys absent from the input leave their field null, unknown keys
 * are skipped, and output writes all six keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class AdJsonAdapter(moshi: Moshi) : JsonAdapter<Ad>() {

    /**
     * Index order matters: created 0, images 1, name 2, placement 3, rotation_duration 4, type 5,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created", "images", "name", "placement",
        "rotation_duration", "type")

    /**
     * Shared by created and name; a JSON null yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "created")

    private val nullableListOfBannerImageAdapter: JsonAdapter<List<BannerImage?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerImage::class.java), emptySet(),
            "images")

    /**
     * Boxed Integer adapter shared by placement, rotation_duration and type, so a JSON null yields
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "placement")

    override fun fromJson(reader: JsonReader): Ad {
        reader.beginObject()
        var _created: String? = null
        var _images: List<BannerImage?>? = null
        var _name: String? = null
        var _placement: Int? = null
        var _rotationDuration: Int? = null
        var _type: Int? = null
        while (reader.hasNext()) {
            // Input with the keys in any order reaches the same result, and a key given twice
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> _created = nullableStringAdapter.fromJson(reader)
                1 -> _images = nullableListOfBannerImageAdapter.fromJson(reader)
                2 -> _name = nullableStringAdapter.fromJson(reader)
                3 -> _placement = nullableIntAdapter.fromJson(reader)
                4 -> _rotationDuration = nullableIntAdapter.fromJson(reader)
                5 -> _type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value lets an unknown key holding an object or array
                    // pass without breaking the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Positional arguments must follow the constructor order; placing _type before
        // _rotationDuration here would silently swap the two integers.
        return Ad(_created, _images, _name, _placement, _rotationDuration, _type)
    }

    override fun toJson(writer: JsonWriter, value: Ad?) {
        // Rejects a null Ad; callers wanting null output wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)

        writer.name("images")
        nullableListOfBannerImageAdapter.toJson(writer, value.images)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("placement")
        nullableIntAdapter.toJson(writer, value.placement)

        // Written under the snake-case key so fromJson can read the output back.
        writer.name("rotation_duration")
        nullableIntAdapter.toJson(writer, value.rotation_duration)

        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Ad)"
    }

}
