/*
 * Reads and writes CustomField as a JSON object with Moshi's streaming API, passing each value to
 * one of five adapters built once from the given Moshi instance. fromJson starts all fifteen
 * locals as null and fills a local when selectName matches its name. It skips unknown names along
 * with their values and builds the CustomField after endObject. toJson writes every property under
 * the same names in a fixed order.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CustomFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomField>() {
    /**
     * selectName returns a name's position in this list, so 7 is options and 13 is value;
     * inserting a name shifts every later index in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "charge",
            "default_option_price",
            "enabled", "flat_price",
            "hasValue", "id",
            "max_selection_num",
            "options", "price",
            "required", "title",
            "type", "ui_elem", "value",
            "valueText")

    /**
     * Each adapter is shared by every property of its value type, so charge, flat_price and
     * max_selection_num all go through this one int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "charge")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "default_option_price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    /**
     * Types.newParameterizedType builds the List<Option> type so that Moshi can supply an adapter
     * that also decodes each Option element.
     */
    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java),
            emptySet(), "options")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(CustomField)"

    override fun fromJson(reader: JsonReader): CustomField {
        var charge: Int? = null
        var default_option_price: String? = null
        var enabled: Boolean? = null
        var flat_price: Int? = null
        var hasValue: Boolean? = null
        var id: String? = null
        var max_selection_num: Int? = null
        var options: List<Option>? = null
        var price: String? = null
        var required: Boolean? = null
        var title: String? = null
        var type: String? = null
        var ui_elem: String? = null
        var value: List<String>? = null
        var valueText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The this qualifier is needed because the local var options declared above shadows
            // the names property.
            when (reader.selectName(this.options)) {
                // A repeated name overwrites the earlier value, and a missing name leaves the
                // local null, so absent JSON keys become null properties.
                0 -> charge = nullableIntAdapter.fromJson(reader)
                1 -> default_option_price = nullableStringAdapter.fromJson(reader)
                2 -> enabled = nullableBooleanAdapter.fromJson(reader)
                3 -> flat_price = nullableIntAdapter.fromJson(reader)
                4 -> hasValue = nullableBooleanAdapter.fromJson(reader)
                5 -> id = nullableStringAdapter.fromJson(reader)
                6 -> max_selection_num = nullableIntAdapter.fromJson(reader)
                7 -> options = nullableListOfOptionAdapter.fromJson(reader)
                8 -> price = nullableStringAdapter.fromJson(reader)
                9 -> required = nullableBooleanAdapter.fromJson(reader)
                10 -> title = nullableStringAdapter.fromJson(reader)
                11 -> type = nullableStringAdapter.fromJson(reader)
                12 -> ui_elem = nullableStringAdapter.fromJson(reader)
                13 -> value = nullableListOfStringAdapter.fromJson(reader)
                14 -> valueText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue because selectName leaves an unmatched
                    // name unconsumed when it returns -1.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep each local bound to its property, whatever order the constructor
        // parameters are in.
        return CustomField(charge = charge,
                default_option_price = default_option_price,
                enabled = enabled, flat_price = flat_price,
                hasValue = hasValue, id = id, max_selection_num = max_selection_num,
                options = options, price = price, required = required,
                title = title, type = type, ui_elem = ui_elem, value = value,
                valueText = valueText)
    }

    override fun toJson(writer: JsonWriter, value_: CustomField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as the options list, but fromJson does not depend on
        // that order because it matches each name as it comes.
        writer.name("charge")
        nullableIntAdapter.toJson(writer, value_.charge)
        writer.name("default_option_price")
        nullableStringAdapter.toJson(writer, value_.default_option_price)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("flat_price")
        nullableIntAdapter.toJson(writer, value_.flat_price)
        writer.name("hasValue")
        nullableBooleanAdapter.toJson(writer, value_.hasValue)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("max_selection_num")
        nullableIntAdapter.toJson(writer, value_.max_selection_num)
        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value_.required)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("ui_elem")
        nullableStringAdapter.toJson(writer, value_.ui_elem)
        writer.name("value")
        nullableListOfStringAdapter.toJson(writer, value_.value)
        writer.name("valueText")
        nullableStringAdapter.toJson(writer, value_.valueText)
        writer.endObject()
    }
}
