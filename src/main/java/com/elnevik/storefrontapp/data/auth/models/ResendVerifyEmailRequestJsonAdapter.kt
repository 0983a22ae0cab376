/*
 * Converts ResendVerifyEmailRequest to and from a JSON object with a single "email" key. fromJson
 * reads the object key by key and skips unknown keys. A bit mask records whether "email" appeared.
 * The instance is then built either through the ordinary constructor or through a reflective
 * constructor, which lets the class apply its own default. toJson always writes the "email" key,
 * even when its value is null.
 */
package com.elnevik.storefrontapp.data.auth.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ResendVerifyEmailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResendVerifyEmailRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<ResendVerifyEmailRequest>? = null

    override fun fromJson(reader: JsonReader): ResendVerifyEmailRequest? {
        reader.beginObject()
        var mask0 = -1
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // With -1, the reflective constructor gets the mask so the declared default of email is
        // used instead of the local null.
        return if (mask0 == -2) {
            ResendVerifyEmailRequest(
                email = email
            )
        } else {
            val localConstructor: Constructor<ResendVerifyEmailRequest> =
                this.constructorRef
                    ?: ResendVerifyEmailRequest::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                email,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResendVerifyEmailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResendVerifyEmailRequest)"
}
