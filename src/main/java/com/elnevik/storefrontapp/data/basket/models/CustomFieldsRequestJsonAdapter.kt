/*
 * Converts CustomFieldsRequest to and from JSON and, unlike the cart adapters, treats both fields
 * as required. A JSON null for either key throws while that key is being read. A key that never
 * appears throws once the object ends, so every result has a value list and an id.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @see CustomFieldsRequest
 */
public class CustomFieldsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFieldsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "id")

  /**
   * This adapter is non-nullable: a JSON null here makes fromJson throw rather than assign.
   */
  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String = "GeneratedJsonAdapter(CustomFieldsRequest)"

  /**
   * For example, {"id":"f1"} reads cleanly until endObject and then fails because value was never
   * set, while {"id":null} fails at once in the id branch.
   */
  public override fun fromJson(reader: JsonReader): CustomFieldsRequest {
    var value: List<String>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = mutableListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("value__", "value", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomFieldsRequest(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * Both properties are non-null, so the output always carries an array under value and a string
   * under id.
   */
  public override fun toJson(writer: JsonWriter, value: CustomFieldsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    mutableListOfStringAdapter.toJson(writer, value.value)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
