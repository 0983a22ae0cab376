/*
 * Reads and writes Purchase JSON field by field with Moshi's streaming JsonReader and JsonWriter.
 * Each nested type is handled by an adapter fetched once from the supplied Moshi instance in the
 * constructor. fromJson collects values into locals and then builds the Purchase in one call, so
 * any property may be null or missing. toJson writes all eleven keys in declaration order.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PurchaseJsonAdapter(moshi: Moshi) : JsonAdapter<Purchase>() {

  /**
   * Positions here are what selectName returns, so 0 is "attr_str" and 10 is "unit_price";
   * inserting a name shifts every later index, and the when below must be changed to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attr_str",
      "attributes", "custom_fields", "custom_fields_charges", "image_url", "item_total", "name",
      "quantity", "sku", "total", "unit_price")

  /**
   * Shared by all four String properties (attr_str, image_url, name, sku), although it is
   * registered under "attr_str".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attr_str")

  private val nullableListOfAttributeAdapter: JsonAdapter<List<Attribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java), emptySet(),
      "attributes")

  private val nullableListOfCustomFieldAdapter: JsonAdapter<List<CustomField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomField::class.java), emptySet(),
      "custom_fields")

  private val nullableCustomFieldsChargesAdapter: JsonAdapter<CustomFieldsCharges?> =
      moshi.adapter(CustomFieldsCharges::class.java, emptySet(), "custom_fields_charges")

  private val nullableItemTotalAdapter: JsonAdapter<ItemTotal?> = moshi.adapter(ItemTotal::class.java,
      emptySet(), "item_total")

  /**
   * javaObjectType asks for java.lang.Integer, so a JSON null can decode to a null quantity rather
   * than needing a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  private val nullableTotalAdapter: JsonAdapter<Total?> = moshi.adapter(Total::class.java, emptySet(),
      "total")

  private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> =
      moshi.adapter(UnitPrice::class.java, emptySet(), "unit_price")

  override fun fromJson(reader: JsonReader): Purchase {
    reader.beginObject()
    var attrStr: String? = null
    var attributes: List<Attribute>? = null
    var customFields: List<CustomField>? = null
    var customFieldsCharges: CustomFieldsCharges? = null
    var imageUrl: String? = null
    var itemTotal: ItemTotal? = null
    var name: String? = null
    var quantity: Int? = null
    var sku: String? = null
    var total: Total? = null
    var unitPrice: UnitPrice? = null
    // Locals start null, so any key absent from the object yields a null property; if a key
    // appears twice, the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attrStr = nullableStringAdapter.fromJson(reader)
        1 -> attributes = nullableListOfAttributeAdapter.fromJson(reader)
        2 -> customFields = nullableListOfCustomFieldAdapter.fromJson(reader)
        3 -> customFieldsCharges = nullableCustomFieldsChargesAdapter.fromJson(reader)
        4 -> imageUrl = nullableStringAdapter.fromJson(reader)
        5 -> itemTotal = nullableItemTotalAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> quantity = nullableIntAdapter.fromJson(reader)
        8 -> sku = nullableStringAdapter.fromJson(reader)
        9 -> total = nullableTotalAdapter.fromJson(reader)
        10 -> unitPrice = nullableUnitPriceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Purchase(
        attr_str = attrStr,
        attributes = attributes,
        custom_fields = customFields,
        custom_fields_charges = customFieldsCharges,
        image_url = imageUrl,
        item_total = itemTotal,
        name = name,
        quantity = quantity,
        sku = sku,
        total = total,
        unit_price = unitPrice
    )
  }

  override fun toJson(writer: JsonWriter, value: Purchase?) {
    // This adapter refuses a null Purchase itself; wrapping it with nullSafe() is the way to emit
    // JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attr_str")
    nullableStringAdapter.toJson(writer, value.attr_str)
    writer.name("attributes")
    nullableListOfAttributeAdapter.toJson(writer, value.attributes)
    writer.name("custom_fields")
    nullableListOfCustomFieldAdapter.toJson(writer, value.custom_fields)
    writer.name("custom_fields_charges")
    nullableCustomFieldsChargesAdapter.toJson(writer, value.custom_fields_charges)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.image_url)
    writer.name("item_total")
    nullableItemTotalAdapter.toJson(writer, value.item_total)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value.sku)
    writer.name("total")
    nullableTotalAdapter.toJson(writer, value.total)
    writer.name("unit_price")
    nullableUnitPriceAdapter.toJson(writer, value.unit_price)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Purchase").append(')') }
}
