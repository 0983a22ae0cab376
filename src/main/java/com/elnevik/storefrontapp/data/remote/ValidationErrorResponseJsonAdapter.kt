/*
 * Reads and writes ValidationErrorResponse with Moshi. fromJson picks out the single
 * validation_errors key and hands its value to a map adapter obtained from Moshi. Every other key
 * is skipped. toJson writes that one key back from the stored map.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ValidationErrorResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ValidationErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("validation_errors")

    /**
     * This adapter is built for Map<String, Any>, so nested values come back as Moshi's generic
     * maps, lists, strings, Doubles and booleans. For example, {"email": ["required"]} gives the
     * key email mapped to a List holding "required".
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            Map::class.java, String::class.java, Any::class.java
                    ),
                    emptySet(), "errorValidation"
            )

    override fun toString(): String = "GeneratedJsonAdapter(ValidationErrorResponse)"

    override fun fromJson(reader: JsonReader): ValidationErrorResponse {
        // Stays null when validation_errors is absent or is JSON null. A repeated key keeps only
        // its last value.
        var errorValidation: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorValidation = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidationErrorResponse(
                errorValidation = errorValidation
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidationErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validation_errors")
        nullableMapOfStringAnyAdapter.toJson(writer, value.errorValidation)
        writer.endObject()
    }
}
