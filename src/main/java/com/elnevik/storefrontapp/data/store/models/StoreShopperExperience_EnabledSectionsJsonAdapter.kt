/*
 * Converts the EnabledSections object, a single nullable guest_checkout flag, to and from JSON.
 * fromJson tracks whether guest_checkout appeared with one mask bit, then calls either the plain
 * constructor or the cached default-argument constructor. toJson writes the flag through a
 * nullable Boolean adapter.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused")
class StoreShopperExperience_EnabledSectionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreShopperExperience.EnabledSections>() {
    private val options = JsonReader.Options.of("guest_checkout")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "guestCheckout")

    @Volatile
    private var constructorRef: Constructor<StoreShopperExperience.EnabledSections>? = null

    /**
     * Keys other than guest_checkout are skipped along with their values. An empty object {}
     * therefore leaves mask at -1 and takes the reflective path.
     */
    override fun fromJson(reader: JsonReader): StoreShopperExperience.EnabledSections? {
        var guestCheckout: Boolean? = null
        reader.beginObject()
        // Each cleared bit marks a property present in the JSON; absent ones fall back to their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    guestCheckout = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()

        // Only bit 0 can be cleared here, so mask -2 means guest_checkout was present, even when
        // its JSON value was null.
        if (mask == 0xFFFFFFFE.toInt()) {
            return StoreShopperExperience.EnabledSections(guestCheckout)
        }
        val ref = constructorRef
            ?: StoreShopperExperience.EnabledSections::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        return ref.newInstance(guestCheckout, mask, null)
    }

    /**
     * A null value throws rather than being written as null; callers that need nullable output
     * wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: StoreShopperExperience.EnabledSections?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guest_checkout").also { nullableBooleanAdapter.toJson(writer, value.guestCheckout) }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreShopperExperience.EnabledSections)"
}
