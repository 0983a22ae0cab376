/*
 * Converts Country to and from a JSON object with five required string keys. fromJson walks the
 * object once, matches each name by its index in options and stores the value in a nullable local.
 * The Country is built only after endObject, so every key must have appeared with a non-null
 * value. Names outside the list are skipped together with their values. toJson writes all five
 * keys in the same order as options.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
    /**
     * Indices 0 to 4 follow this order, and the when cases in fromJson must match it; adding a key
     * means adding both an option and a branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("country_code", "flag_unicode", "iso", "name_ar", "name_en")

    /**
     * One String adapter serves all five fields; the property name passed here only labels errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "countryCode")

    override fun fromJson(reader: JsonReader): Country {
        var countryCode: String? = null
        var flagUnicode: String? = null
        var iso: String? = null
        var nameAr: String? = null
        var nameEn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, e.g. an extra "id" key, which the
            // -1 branch skips along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("countryCode", "country_code", reader)
                }

                1 -> {
                    flagUnicode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("flagUnicode", "flag_unicode", reader)
                }

                2 -> {
                    iso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso", "iso",
                            reader)
                }

                3 -> {
                    nameAr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameAr",
                            "name_ar", reader)
                }

                4 -> {
                    nameEn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameEn",
                            "name_en", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws a missing-property error for a key never read; e.g. an object lacking
        // name_ar fails here even when the other four keys are present.
        return Country(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                        "country_code", reader),
                flagUnicode = flagUnicode ?: throw Util.missingProperty("flagUnicode",
                        "flag_unicode", reader),
                iso = iso ?: throw Util.missingProperty("iso", "iso", reader),
                nameAr = nameAr ?: throw Util.missingProperty("nameAr", "name_ar", reader),
                nameEn = nameEn ?: throw Util.missingProperty("nameEn", "name_en", reader)
        )
    }

    /**
     * Passing null throws; wrap the adapter with nullSafe() to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Country?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("flag_unicode")
        stringAdapter.toJson(writer, value_.flagUnicode)
        writer.name("iso")
        stringAdapter.toJson(writer, value_.iso)
        writer.name("name_ar")
        stringAdapter.toJson(writer, value_.nameAr)
        writer.name("name_en")
        stringAdapter.toJson(writer, value_.nameEn)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("Country").append(')')
        }
}
