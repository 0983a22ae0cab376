/*
 * Converts between AddToCartRequest and a JSON object with five snake_case keys. fromJson collects
 * values in any order and skips unknown keys. After the object ends, it checks that the three
 * required values are present and throws missingProperty for any that is absent. Explicit nulls in
 * the required keys fail earlier, with unexpectedNull. The two lists pass through as nullable.
 * toJson writes all five keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "PackageName", "SpellCheckingInspection")
public class AddToCartRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddToCartRequest>() {
  /**
   * Positions 0 to 4 match the when branches in fromJson; -1 means an unrecognised key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "product_id",
      "quantity", "attributes", "custom_fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  /**
   * Non-null Int adapter shared by product_id and quantity.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "productId")

  /**
   * Nullable adapter for a List of String; the list itself may be null.
   */
  private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "attributes")

  /**
   * Each CustomFieldsRequest element is parsed by whatever adapter Moshi resolves for that type.
   */
  private val nullableMutableListOfCustomFieldsRequestAdapter:
      JsonAdapter<List<CustomFieldsRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomFieldsRequest::class.java),
      emptySet(), "customFields")

  public override fun fromJson(reader: JsonReader): AddToCartRequest {
    var cartId: String? = null
    // Boxed Int? lets null stand for "key not seen", which a primitive could not express.
    var productId: Int? = null
    var quantity: Int? = null
    var attributes: List<String>? = null
    var customFields: List<CustomFieldsRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "cart_id": null throws here, naming both the property cartId and the JSON key cart_id.
          cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cart_id",
              reader)
        }
        1 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
        }
        2 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
              reader)
        }
        3 -> {
          // Null or absent attributes are allowed and remain null.
          attributes = nullableMutableListOfStringAdapter.fromJson(reader)
        }
        4 -> {
          customFields = nullableMutableListOfCustomFieldsRequestAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only here; for example, {"cart_id":"c","product_id":5} fails with
    // missingProperty for quantity.
    return AddToCartRequest(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        attributes = attributes,
        customFields = customFields
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddToCartRequest?) {
    // This adapter does not accept a null value itself; callers must wrap it with nullSafe to
    // write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_id")
    stringAdapter.toJson(writer, value.cartId)
    writer.name("product_id")
    intAdapter.toJson(writer, value.productId)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    // Null lists are still named; whether they are emitted depends on the writer's serializeNulls
    // setting.
    writer.name("attributes")
    nullableMutableListOfStringAdapter.toJson(writer, value.attributes)
    writer.name("custom_fields")
    nullableMutableListOfCustomFieldsRequestAdapter.toJson(writer, value.customFields)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AddToCartRequest").append(')') }
}
