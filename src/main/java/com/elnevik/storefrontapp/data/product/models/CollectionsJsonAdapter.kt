/*
 * Converts Collections to and from JSON through Moshi, handling eight JSON keys and leaving
 * selected out. fromJson accepts fields in any order and hands children to a List<Collections>
 * adapter fetched from the same Moshi instance, so nested levels are decoded by recursion through
 * Moshi's lookup. Missing keys leave their fields null, and the constructor default gives selected
 * false. toJson writes all eight keys in a fixed order, recursing into children the same way.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CollectionsJsonAdapter(moshi: Moshi) : JsonAdapter<Collections>() {
    /**
     * Indices 0 to 7 match the when branches in fromJson, and selected has no entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("children", "new_tab", "slug", "title",
            "type", "url", "tags", "images")

    /**
     * The element type is Collections itself, so Moshi resolves each child back to a Collections
     * adapter and trees of any depth decode.
     */
    private val nullableListOfCollectionsAdapter: JsonAdapter<List<Collections>?> = moshi.adapter<List<Collections>?>(Types.newParameterizedType(List::class.java, Collections::class.java), emptySet(), "children")

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, which accepts a JSON null; the
     * primitive boolean adapter does not.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "newTab")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "slug")

    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter<List<String?>?>(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "tags")

    private val nullableMutableListOfImageUrlAdapter: JsonAdapter<List<ImageUrl>?> =
            moshi.adapter<List<ImageUrl>?>(Types.newParameterizedType(MutableList::class.java, ImageUrl::class.java),
            emptySet(), "images")

    @Volatile
    private var constructorRef: Constructor<Collections>? = null

    override fun fromJson(reader: JsonReader): Collections? {
        var children: List<Collections>? = null
        var newTab: Boolean? = null
        var slug: String? = null
        var title: String? = null
        var type: String? = null
        var url: String? = null
        var tags: List<String?>? = null
        var images: List<ImageUrl>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, and a value of the wrong JSON type
            // makes the delegate adapter throw.
            when (reader.selectName(options)) {
                0 -> children = nullableListOfCollectionsAdapter.fromJson(reader)
                1 -> newTab = nullableBooleanAdapter.fromJson(reader)
                2 -> slug = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> url = nullableStringAdapter.fromJson(reader)
                6 -> tags = nullableMutableListOfStringAdapter.fromJson(reader)
                7 -> images = nullableMutableListOfImageUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // selected is not passed, so every decoded item starts with selected false; a "selected"
        // key in the JSON has no index and goes to the skip branch.
        return Collections(
                children = children,
                newTab = newTab,
                slug = slug,
                title = title,
                type = type,
                url = url,
                tags = tags,
                images = images
        )
    }

    override fun toJson(writer: JsonWriter, value: Collections?) {
	    // Writing needs a non-null value, so nullable output has to go through a nullSafe()
	    // wrapper.
	    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("children")
        // Children are written recursively, so calling toJson on a root writes the whole tree, and
        // a tree written and read back has every selected flag reset to false.
        nullableListOfCollectionsAdapter.toJson(writer, value.children)
        writer.name("new_tab")
        nullableBooleanAdapter.toJson(writer, value.newTab)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("tags")
        nullableMutableListOfStringAdapter.toJson(writer, value.tags)
        writer.name("images")
        nullableMutableListOfImageUrlAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(Collections)"
    }
}
