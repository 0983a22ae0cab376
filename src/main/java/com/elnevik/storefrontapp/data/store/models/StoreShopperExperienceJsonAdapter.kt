/*
 * Reads and writes StoreShopperExperience JSON, passing each nested object to an adapter taken
 * from the Moshi instance at construction. fromJson walks the object's keys and records in a bit
 * mask which properties appeared. It then builds the result either through the primary constructor
 * or, when a property was absent, through Kotlin's default-argument constructor, found by
 * reflection and cached. toJson always emits both keys.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused")
class StoreShopperExperienceJsonAdapter(moshi: Moshi) : JsonAdapter<StoreShopperExperience>() {
    private val options = JsonReader.Options.of("mandatory_fields", "enabled_sections")

    private val nullableMandatoryFieldsAdapter =
        moshi.adapter<StoreShopperExperience.MandatoryFields?>(StoreShopperExperience.MandatoryFields::class.java, emptySet(), "mandatoryFields")

    private val nullableEnabledSectionsAdapter =
        moshi.adapter<StoreShopperExperience.EnabledSections?>(StoreShopperExperience.EnabledSections::class.java, emptySet(), "enabledSections")

    @Volatile
    private var constructorRef: Constructor<StoreShopperExperience>? = null

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. Example: JSON
     * with only mandatory_fields clears bit 0 and leaves mask at -2, so the reflective path runs
     * and enabled_sections takes its default.
     */
    override fun fromJson(reader: JsonReader): StoreShopperExperience? {
        var fields: StoreShopperExperience.MandatoryFields? = null
        var sections: StoreShopperExperience.EnabledSections? = null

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
                    fields = nullableMandatoryFieldsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    sections = nullableEnabledSectionsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // Both bits cleared (0xFFFFFFFC) means every property was supplied, so no defaults are
        // needed and reflection is skipped.
        if (mask == 0xFFFFFFFC.toInt()) {
            return StoreShopperExperience(fields, sections)
        }

        // The trailing Int mask tells the synthetic constructor which parameters to default, with
        // set bits meaning absent. Threads hitting first use together may each look the
        // constructor up and store an equal result.
        val ref = constructorRef
            ?: StoreShopperExperience::class.java.getDeclaredConstructor(
                StoreShopperExperience.MandatoryFields::class.java,
                StoreShopperExperience.EnabledSections::class.java,
                Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }

        return ref.newInstance(fields, sections, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: StoreShopperExperience?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mandatory_fields").also { nullableMandatoryFieldsAdapter.toJson(writer, value.mandatoryFields) }
        writer.name("enabled_sections").also { nullableEnabledSectionsAdapter.toJson(writer, value.enabledSections) }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreShopperExperience)"
}
