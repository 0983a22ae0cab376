/*
 * Converts PlaceOrderRequest to and from a JSON object with seven snake_case keys, handing each
 * value to a nullable adapter obtained once from the Moshi instance at construction. Reading fills
 * one local per key and records in a bitmask which keys appeared. When all seven appear, the
 * primary constructor is called. Otherwise the Kotlin defaults constructor is found by reflection,
 * cached in constructorRef and given the mask, so absent keys take their declared defaults.
 * Writing emits every key in a fixed order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceOrderRequest>() {
  /**
   * Key order fixes the indices selectName returns, so it must match the when branches in
   * fromJson; inserting a key shifts every later index and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cart_id",
      "delivery_method", "delivery_time", "order_fields", "order_id", "payment_method",
      "shipping_rate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  private val nullableMutableListOfCustomFieldsRequestAdapter:
      JsonAdapter<List<CustomFieldsRequest>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomFieldsRequest::class.java), emptySet(), "orderFields")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderId")

  private val nullableShippingRateResponseAdapter: JsonAdapter<ShippingRateResponse?> =
      moshi.adapter(ShippingRateResponse::class.java, emptySet(), "shippingRate")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each do the lookup and store equal results.
   */
  @Volatile
  private var constructorRef: Constructor<PlaceOrderRequest>? = null

  override fun fromJson(reader: JsonReader): PlaceOrderRequest {
    var cartId: String? = null
    var deliveryMethod: String? = null
    var deliveryTime: String? = null
    var orderFields: List<CustomFieldsRequest>? = null
    var orderId: Int? = null
    var paymentMethod: String? = null
    var shippingRate: ShippingRateResponse? = null
    // Starts with all bits set, and each key read clears its own bit, from cart_id at bit 0 to
    // shipping_rate at bit 6, so a set bit marks a parameter to default. An explicit JSON null
    // still clears the bit and passes null instead of the default. A repeated key overwrites the
    // earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deliveryMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          deliveryTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          orderFields = nullableMutableListOfCustomFieldsRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          paymentMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          shippingRate = nullableShippingRateResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the seven low bits cleared the mask equals 0xffffff80. Example: with only cart_id and
    // order_id present the mask is 0xffffffee, leaving bits 1, 2, 3, 5 and 6 set for the defaults
    // constructor.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PlaceOrderRequest(
          cartId = cartId,
          deliveryMethod = deliveryMethod,
          deliveryTime = deliveryTime,
          orderFields = orderFields,
          orderId = orderId,
          paymentMethod = paymentMethod,
          shippingRate = shippingRate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PlaceOrderRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, MutableList::class.java, Integer::class.java, String::class.java,
          ShippingRateResponse::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Arguments follow the looked-up signature exactly: the seven values, the mask as a
      // primitive int, then null in the marker slot.
      localConstructor.newInstance(
          cartId,
          deliveryMethod,
          deliveryTime,
          orderFields,
          orderId,
          paymentMethod,
          shippingRate,
          mask0,
          null
      )
    }
  }

  /**
   * A null property goes to JSON null or is dropped with its name, depending on the writer's
   * serializeNulls setting; a null value_ is rejected, so nullable callers need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PlaceOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_id")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("delivery_method")
    nullableStringAdapter.toJson(writer, value_.deliveryMethod)
    writer.name("delivery_time")
    nullableStringAdapter.toJson(writer, value_.deliveryTime)
    writer.name("order_fields")
    nullableMutableListOfCustomFieldsRequestAdapter.toJson(writer, value_.orderFields)
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value_.orderId)
    writer.name("payment_method")
    nullableStringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("shipping_rate")
    nullableShippingRateResponseAdapter.toJson(writer, value_.shippingRate)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("PlaceOrderRequest").append(')')
  }
}
