/*
 * Converts CustomField to and from JSON through Moshi, using the same wire names that CustomField
 * declares in its @Json annotations. On construction it asks Moshi for one delegate adapter per
 * value type, including one for ui_elem whose qualifiers are found by reflecting on this class's
 * own field. fromJson walks the object once, matches each name against a prebuilt options table,
 * dispatches by index and then builds the CustomField. toJson writes every key in a fixed order.
 * userValue is neither read nor written, so parsed instances always start with it null.
 */
package com.elnevik.storefrontapp.data.product.models

import com.elnevik.storefrontapp.data.remote.moshi.CustomFieldEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Collections

/**
 * Adapter to read and write CustomField objects.
 */
class CustomFieldJsonAdapter(moshi: Moshi) : JsonAdapter<CustomField>() {

    @Volatile
    private var constructorRef: Constructor<CustomField>? = null

    /**
     * Order matters here: selectName returns the position of the matched name, and each position
     * is wired to one branch in fromJson, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "charge", "default_option_price", "enabled", "flat_price", "hasValue",
        "id", "max_selection_num", "options", "price", "required", "title", "type", "ui_elem", "value",
        "valueText_ar", "valueText_en", "valueText", "max_characters"
    )

    /**
     * One String? delegate serves every string property, not only charge.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "charge")

    /**
     * javaObjectType asks for the boxed type, and Moshi returns a null-safe delegate for it, so a
     * JSON null becomes a Kotlin null instead of an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxSelectionNum")

    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(), "options")

    @field:CustomFieldEnum
    private val nullableEnumCustomFieldsAtCustomFieldEnumAdapter: JsonAdapter<CustomFieldUiType?> =
        moshi.adapter(
            CustomFieldUiType::class.java,
            try {
                // Collects the JSON qualifier annotations declared on this field
                val declaredField = CustomFieldJsonAdapter::class.java
                    .getDeclaredField("nullableEnumCustomFieldsAtCustomFieldEnumAdapter")
                declaredField.isAccessible = true
                val declaredAnnotations = declaredField.declaredAnnotations
                val qualifiers = LinkedHashSet<Annotation>(declaredAnnotations.size)
                for (annotation in declaredAnnotations) {
                    if (annotation.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java)) {
                        qualifiers.add(annotation)
                    }
                }
                Collections.unmodifiableSet(qualifiers)
            } catch (e: NoSuchFieldException) {
                throw IllegalArgumentException(
                    "Could not access field nullableEnumCustomFieldsAtCustomFieldEnumAdapter on class " +
                        CustomFieldJsonAdapter::class.java.canonicalName,
                    e
                )
            },
            "enumFieldsType"
        )

    /**
     * The list delegate converts each element with Moshi's String adapter.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "value")

    /**
     * Every property starts as null, so any key absent from the JSON leaves that property null. A
     * key that appears twice keeps its last value, because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): CustomField {
        var charge: String? = null
        var defaultOptionPrice: String? = null
        var enabled: Boolean? = null
        var flatPrice: String? = null
        var hasValue: Boolean? = null
        var id: String? = null
        var maxSelectionNum: Int? = null
        var options: List<Option>? = null
        var price: String? = null
        var required: Boolean? = null
        var title: String? = null
        var type: String? = null
        var enumFieldsType: CustomFieldUiType? = null
        var value: List<String>? = null
        var valueTextAr: String? = null
        var valueTextEn: String? = null
        var valueText: String? = null
        var maxCharacters: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch hands the value token to the delegate for its type. A token the
                // delegate cannot read, such as a string where a boolean is expected, throws and
                // aborts the whole parse.
                0 -> charge = nullableStringAdapter.fromJson(reader)
                1 -> defaultOptionPrice = nullableStringAdapter.fromJson(reader)
                2 -> enabled = nullableBooleanAdapter.fromJson(reader)
                3 -> flatPrice = nullableStringAdapter.fromJson(reader)
                4 -> hasValue = nullableBooleanAdapter.fromJson(reader)
                5 -> id = nullableStringAdapter.fromJson(reader)
                6 -> maxSelectionNum = nullableIntAdapter.fromJson(reader)
                7 -> options = nullableListOfOptionAdapter.fromJson(reader)
                8 -> price = nullableStringAdapter.fromJson(reader)
                9 -> required = nullableBooleanAdapter.fromJson(reader)
                10 -> title = nullableStringAdapter.fromJson(reader)
                11 -> type = nullableStringAdapter.fromJson(reader)
                // ui_elem text is mapped by whatever adapter Moshi resolved with the collected
                // qualifiers, not necessarily by the default enum-name handling.
                12 -> enumFieldsType = nullableEnumCustomFieldsAtCustomFieldEnumAdapter.fromJson(reader)
                13 -> value = nullableMutableListOfStringAdapter.fromJson(reader)
                14 -> valueTextAr = nullableStringAdapter.fromJson(reader)
                15 -> valueTextEn = nullableStringAdapter.fromJson(reader)
                16 -> valueText = nullableStringAdapter.fromJson(reader)
                17 -> maxCharacters = nullableIntAdapter.fromJson(reader)
            }
        }
        // hasNext turns false at the closing brace, and endObject consumes that brace so an
        // enclosing adapter continues after this object.
        reader.endObject()
        // Named arguments keep this call correct even if the constructor's parameter order
        // changes. userValue falls back to its null default.
        return CustomField(
            charge = charge,
            defaultOptionPrice = defaultOptionPrice,
            enabled = enabled,
            flatPrice = flatPrice,
            hasValue = hasValue,
            id = id,
            maxSelectionNum = maxSelectionNum,
            options = options,
            price = price,
            required = required,
            title = title,
            type = type,
            enumFieldsType = enumFieldsType,
            value = value,
            valueTextAr = valueTextAr,
            valueTextEn = valueTextEn,
            valueText = valueText,
            maxCharacters = maxCharacters
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomField?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted in table order, including those whose value is null. Whether a null
        // name/value pair actually appears depends on the writer's serializeNulls setting, since
        // JsonWriter drops it otherwise.
        writer.beginObject()
        writer.name("charge")
        nullableStringAdapter.toJson(writer, value.charge)
        writer.name("default_option_price")
        nullableStringAdapter.toJson(writer, value.defaultOptionPrice)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("flat_price")
        nullableStringAdapter.toJson(writer, value.flatPrice)
        writer.name("hasValue")
        nullableBooleanAdapter.toJson(writer, value.hasValue)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("max_selection_num")
        nullableIntAdapter.toJson(writer, value.maxSelectionNum)
        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value.options)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value.required)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("ui_elem")
        nullableEnumCustomFieldsAtCustomFieldEnumAdapter.toJson(writer, value.enumFieldsType)
        writer.name("value")
        nullableMutableListOfStringAdapter.toJson(writer, value.value)
        writer.name("valueText_ar")
        nullableStringAdapter.toJson(writer, value.valueTextAr)
        writer.name("valueText_en")
        nullableStringAdapter.toJson(writer, value.valueTextEn)
        writer.name("valueText")
        nullableStringAdapter.toJson(writer, value.valueText)
        writer.name("max_characters")
        nullableIntAdapter.toJson(writer, value.maxCharacters)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomField)"
}
