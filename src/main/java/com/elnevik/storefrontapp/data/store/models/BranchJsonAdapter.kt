/*
 * Converts Branch objects to and from JSON objects with snake_case keys. fromJson stores each
 * known field in a local, skips unknown keys and builds the Branch only after the closing brace,
 * so keys may come in any order. toJson gives a name to all five properties in a fixed order.
 * selector_visibility is the only required field: a JSON null or a missing key raises an error.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BranchJsonAdapter(moshi: Moshi) : JsonAdapter<Branch>() {
    /**
     * Index order must match the when branches in fromJson: selectName returns 0 for "id" through
     * 4 for "selector_appearance", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "host",
        "name", "selector_visibility", "selector_appearance")
    
    /**
     * Shared by id and selectorAppearance. The last argument only names the property in Moshi's
     * error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "host")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "selectorVisibility")

    @Volatile
    private var constructorRef: Constructor<Branch>? = null

    override fun fromJson(reader: JsonReader): Branch {
        var id: Int? = null
        var host: String? = null
        var name: String? = null
        var selectorVisibility: Int? = null
        var selectorAppearance: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> host = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                // A null result is rejected here, so the local stays null only while the key has
                // not been seen; the check after the loop relies on this.
                3 -> selectorVisibility = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selectorVisibility", "selector_visibility", reader)
                4 -> selectorAppearance = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left in
                    // the middle of an entry when the loop asks for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing selector_visibility is reported only after the whole object is read. For
        // example, {"id":3} fails here, while {"id":3,"selector_visibility":1} gives Branch(3,
        // null, null, 1, null) with isChecked left at false.
        return Branch(
            id = id,
            host = host,
            name = name,
            selectorVisibility = selectorVisibility ?: throw
                    Util.missingProperty("selectorVisibility", "selector_visibility", reader),
            selectorAppearance = selectorAppearance
        )
    }

    override fun toJson(writer: JsonWriter, value: Branch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for every property. With Moshi's JsonWriter, whether the null ones
        // reach the output depends on the writer's serializeNulls setting. isChecked is not
        // written.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("host")
        nullableStringAdapter.toJson(writer, value.host)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("selector_visibility")
        intAdapter.toJson(writer, value.selectorVisibility)
        writer.name("selector_appearance")
        nullableIntAdapter.toJson(writer, value.selectorAppearance)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("Branch")
                    .append(')')
        }
    }
}
