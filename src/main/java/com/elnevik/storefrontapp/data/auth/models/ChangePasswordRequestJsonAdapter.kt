/*
 * Converts ChangePasswordRequest to and from a JSON object keyed current_password and
 * new_password. fromJson matches each name against a fixed option list by index and holds each
 * value in a nullable local. It builds the data class only after the object closes, so an absent
 * or null key throws instead of giving a half-filled value. Unknown keys are skipped. toJson
 * writes both keys in a fixed order through one shared String adapter.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ChangePasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePasswordRequest>() {
    /**
     * The when branches in fromJson rely on this order: 0 is current_password and 1 is
     * new_password.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_password",
            "new_password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currentPassword")

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var currentPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once, naming both the Kotlin property and the JSON
                    // key.
                    currentPassword = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currentPassword", "current_password", reader)
                }

                1 -> {
                    newPassword = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("newPassword", "new_password", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen is still null here and throws; a key repeated in the input keeps its
        // last value.
        return ChangePasswordRequest(
                currentPassword = currentPassword ?: throw
                        Util.missingProperty("currentPassword", "current_password", reader),
                newPassword = newPassword ?: throw Util.missingProperty("newPassword",
                        "new_password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_password")
        stringAdapter.toJson(writer, value_.currentPassword)
        writer.name("new_password")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
        }
}
