/*
 * Moshi adapter for the data envelope, generic in its payload. The payload adapter is looked up
 * once from the type argument and then reused for every read and write.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Moshi passes the type argument of GenericResponse<T> as types[0], so the payload is read with
 * the adapter of that type.
 */
class GenericResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<GenericResponse<T>>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * types must hold at least one argument; with none, index 0 is out of bounds when the adapter
     * is built.
     */
    private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(GenericResponse)"

    /**
     * A missing or null "data" fails the parse, since data is not nullable.
     */
    override fun fromJson(reader: JsonReader): GenericResponse<T> {
        // Held as nullable while scanning, since data may appear anywhere among the members.
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A data member that is present but null throws at once, with the reader's path in
                // the message.
                0 -> data = tNullableAnyAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'data' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenericResponse(
            data = data ?: throw JsonDataException("Required value 'data' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: GenericResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        tNullableAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
