/*
 * Converts CreateOrderResponse.Product to and from JSON with seven keys: five strings, an integer
 * quantity and a custom_fields array of nested CustomFields objects. The strings share one String
 * adapter, and quantity goes through Moshi's boxed Int adapter. custom_fields hands each element
 * to the adapter Moshi resolves for CustomFields. fromJson fills local variables as the keys
 * arrive, in any order, and builds the Product once the object closes. toJson writes the keys in
 * the fixed order of options.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateOrderResponse_ProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateOrderResponse.Product>() {
  /**
   * The position of each name is the index matched in fromJson, from attr_str at 0 to total at 6,
   * so reordering this list requires reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "attr_str",
      "base_price",
      "custom_fields",
      "name",
      "quantity",
      "sku",
      "total"
  )

  /**
   * Although it is created with the name "attrStr", this one instance also reads and writes
   * base_price, name, sku and total.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attrStr")

  /**
   * Each element of the array is decoded as a nested CustomFields object, and a JSON array such as
   * [{"flat_price":"2.00"}] becomes a one-element list.
   */
  private val nullableListOfNullableCustomFieldsAdapter:
      JsonAdapter<List<CreateOrderResponse.Product.CustomFields?>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateOrderResponse.Product.CustomFields::class.java), emptySet(), "customFields")

  /**
   * Int::class.javaObjectType requests the boxed Integer type rather than primitive int, so
   * quantity can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter").append('(').append("CreateOrderResponse.Product").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateOrderResponse.Product {
    reader.beginObject()
    var attrStr: String? = null
    var basePrice: String? = null
    var customFields: List<CreateOrderResponse.Product.CustomFields?>? = null
    var name: String? = null
    var quantity: Int? = null
    var sku: String? = null
    var total: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attrStr = nullableStringAdapter.fromJson(reader)
        1 -> basePrice = nullableStringAdapter.fromJson(reader)
        2 -> customFields = nullableListOfNullableCustomFieldsAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        // A JSON number such as 3 becomes the Int 3, while a fractional value such as 2.5 makes
        // the reader throw instead of rounding.
        4 -> quantity = nullableIntAdapter.fromJson(reader)
        5 -> sku = nullableStringAdapter.fromJson(reader)
        6 -> total = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is nullable, so a Product is built even when none of the seven keys was present.
    return CreateOrderResponse.Product(
        attrStr = attrStr,
        basePrice = basePrice,
        customFields = customFields,
        name = name,
        quantity = quantity,
        sku = sku,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateOrderResponse.Product?) {
    // Writing a null Product throws, so nullable uses need this adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attr_str")
    nullableStringAdapter.toJson(writer, value.attrStr)
    writer.name("base_price")
    nullableStringAdapter.toJson(writer, value.basePrice)
    writer.name("custom_fields")
    nullableListOfNullableCustomFieldsAdapter.toJson(writer, value.customFields)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value.sku)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
