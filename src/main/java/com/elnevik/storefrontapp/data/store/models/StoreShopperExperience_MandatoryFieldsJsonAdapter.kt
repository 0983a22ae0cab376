/*
 * Converts the MandatoryFields object, flags saying whether email and postcode are required, to
 * and from JSON. One nullable Boolean adapter serves both keys. fromJson clears one mask bit for
 * each key it meets. It uses the cached default-argument constructor, found by reflection, only
 * when a key was missing. toJson writes email and then postcode.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused")
class StoreShopperExperience_MandatoryFieldsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreShopperExperience.MandatoryFields>() {
    private val options = JsonReader.Options.of("email", "postcode")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<StoreShopperExperience.MandatoryFields>? = null

    override fun fromJson(reader: JsonReader): StoreShopperExperience.MandatoryFields? {
        var email: Boolean? = null
        var postcode: Boolean? = null
        reader.beginObject()
        // Each cleared bit marks a property present in the JSON; absent ones fall back to their defaults.
        var mask = -1
        // Example: {"postcode": true} clears only bit 1, so mask ends at 0xFFFFFFFD, email keeps
        // its default and the constructor below is used.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    postcode = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // This holds only when both bit 0 and bit 1 are cleared; any other mask falls through.
        if (mask == 0xFFFFFFFC.toInt()) {
            return StoreShopperExperience.MandatoryFields(email, postcode)
        }
        // The Int argument carries the mask, and the final null fills the DefaultConstructorMarker
        // slot that Kotlin's default-argument constructor takes.
        val ref = constructorRef
            ?: StoreShopperExperience.MandatoryFields::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        return ref.newInstance(email, postcode, mask, null)
    }

    /**
     * Both keys are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value: StoreShopperExperience.MandatoryFields?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email").also { nullableBooleanAdapter.toJson(writer, value.email) }
        writer.name("postcode").also { nullableBooleanAdapter.toJson(writer, value.postcode) }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreShopperExperience.MandatoryFields)"
}
