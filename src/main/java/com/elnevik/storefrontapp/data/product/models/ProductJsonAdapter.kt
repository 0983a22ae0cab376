/*
 * Converts Product to and from JSON without reflection. On reading, each key is matched against a
 * fixed name table, and the returned index picks both the target local and the per-type delegate
 * adapter. On writing, all thirteen keys are written in table order. userQuantity is not among the
 * JSON keys, so a parsed product always has its default of 1. The children key is read recursively
 * through Moshi's Product adapter.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
    "DEPRECATION",
    "RedundantVisibilityModifier",
)
public class ProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Product>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "custom_fields",
      "description", "images", "name", "pk", "price", "quantity", "sku", "track_quantity",
      "promotions", "custom_label", "children")

  /**
   * Delegate adapters are looked up once, when this adapter is built; the last argument is the
   * property name Moshi uses in its error messages.
   */
  private val nullableListOfAttributeAdapter: JsonAdapter<List<Attribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java), emptySet(),
      "attributes")

  private val nullableMutableListOfCustomFieldAdapter:
      JsonAdapter<MutableList<CustomField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomField::class.java),
      emptySet(), "customFields")

  /**
   * This single string adapter is reused for description, name, sku and custom_label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  /**
   * javaObjectType asks for boxed Integer, so a JSON null becomes a Kotlin null rather than an
   * error; pk and quantity share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "pk")

  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
      emptySet(), "price")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "trackQuantity")

  private val nullablePromotionsAdapter: JsonAdapter<Promotions?> =
      moshi.adapter(Promotions::class.java, emptySet(), "promotions")

  /**
   * Each child object is parsed by the same rules as its parent, to any depth, and null entries in
   * the array are allowed.
   */
  private val nullableListOfNullableProductAdapter: JsonAdapter<List<Product?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
      emptySet(), "variants")

  /**
   * Every local starts as null, and no key is required, so a missing key leaves that property
   * null.
   */
  public override fun fromJson(reader: JsonReader): Product {
    var attributes: List<Attribute>? = null
    var customFields: MutableList<CustomField>? = null
    var description: String? = null
    var images: List<String>? = null
    var name: String? = null
    var pk: Int? = null
    var price: Price? = null
    var quantity: Int? = null
    var sku: String? = null
    var trackQuantity: Boolean? = null
    var promotions: Promotions? = null
    var customLabel: String? = null
    var variants: List<Product?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> attributes = nullableListOfAttributeAdapter.fromJson(reader)
        1 -> customFields = nullableMutableListOfCustomFieldAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> images = nullableListOfStringAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> pk = nullableIntAdapter.fromJson(reader)
        6 -> price = nullablePriceAdapter.fromJson(reader)
        7 -> quantity = nullableIntAdapter.fromJson(reader)
        8 -> sku = nullableStringAdapter.fromJson(reader)
        9 -> trackQuantity = nullableBooleanAdapter.fromJson(reader)
        10 -> promotions = nullablePromotionsAdapter.fromJson(reader)
        11 -> customLabel = nullableStringAdapter.fromJson(reader)
        // If a key appears twice, the later value overwrites the earlier one.
        12 -> variants = nullableListOfNullableProductAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // userQuantity is not passed, so the constructor default applies.
    return Product(
      attributes = attributes,
      customFields = customFields,
      description = description,
      images = images,
      name = name,
      pk = pk,
      price = price,
      quantity = quantity,
      sku = sku,
      trackQuantity = trackQuantity,
      promotions = promotions,
      customLabel = customLabel,
      variants = variants
    )
  }

  /**
   * Each of the thirteen keys is written in options order, and null properties go through the
   * delegate adapters; whether those keys then appear as JSON nulls depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    nullableListOfAttributeAdapter.toJson(writer, value_.attributes)
    writer.name("custom_fields")
    nullableMutableListOfCustomFieldAdapter.toJson(writer, value_.customFields)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("images")
    nullableListOfStringAdapter.toJson(writer, value_.images)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("pk")
    nullableIntAdapter.toJson(writer, value_.pk)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("track_quantity")
    nullableBooleanAdapter.toJson(writer, value_.trackQuantity)
    writer.name("promotions")
    nullablePromotionsAdapter.toJson(writer, value_.promotions)
    writer.name("custom_label")
    nullableStringAdapter.toJson(writer, value_.customLabel)
    // The variants property goes back out under the JSON key children, matching how it was read.
    writer.name("children")
    nullableListOfNullableProductAdapter.toJson(writer, value_.variants)
    writer.endObject()
  }

  /**
   * Only a label for logs and debugging; the adapter has no state beyond its delegates.
   */
  public override fun toString(): String = buildString {

    append("GeneratedJsonAdapter(").append("Product").append(')')
  }
}
