/*
 * Converts between the JSON object for a dine-in option and InStore for Moshi. Only custom_fields
 * is read, and its list is parsed through a list adapter that Moshi builds for CustomField. Every
 * other key is skipped, and the selection flag always starts false.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.elnevik.storefrontapp.data.product.models.CustomField
import java.lang.reflect.Constructor

class InStoreJsonAdapter(moshi: Moshi) : JsonAdapter<InStore>() {
  @Volatile
  private var constructorRef: Constructor<InStore>? = null

  /**
   * A single entry, so selectName returns 0 for custom_fields and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("custom_fields")

  /**
   * The parameterized List<CustomField> type makes Moshi parse every array element with the
   * CustomField adapter.
   */
  private val nullableListOfCustomFieldAdapter:
      JsonAdapter<List<CustomField>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomField::class.java), emptySet(), "customFields")

  override fun fromJson(reader: JsonReader): InStore {
    var customFields: List<CustomField>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If custom_fields is missing, customFields stays null.
        0 -> customFields = nullableListOfCustomFieldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The omitted isSelected argument takes its default of false.
    return InStore(
        customFields = customFields
    )
  }

  override fun toJson(writer: JsonWriter, value: InStore?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom_fields")
    // The value is written as a list, using the same adapter that reads it.
    nullableListOfCustomFieldAdapter.toJson(writer, value.customFields)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("InStore").append(')')
    }
}
