/*
 * Converts a CreateOrderRequest to and from a JSON object with snake_case keys using Moshi. The
 * constructor gets delegate adapters from the Moshi instance: one for the address, one for the
 * shipping rate, and one shared by all four string fields. fromJson reads the object's names in
 * any order, matches each by index against options, and collects the values in locals before it
 * builds the request. toJson writes the six keys in a fixed order, each through the same delegate
 * that reads it.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateOrderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateOrderRequest>() {
  /**
   * selectName returns a name's position in this list, and the branches in fromJson rely on that
   * order; for example, "distance" is index 3. Reordering the list without the branches would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "cart_id",
      "coupon_code", "distance", "payment_method", "shipping_rate")

  private val nullableAppAddressAdapter: JsonAdapter<AppAddress?> =
      moshi.adapter(AppAddress::class.java, emptySet(), "address")

  /**
   * The "cartId" label only tags this lookup; the same adapter also reads and writes couponCode,
   * distance and paymentMethod.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cartId")

  private val nullableShippingRateResponseAdapter: JsonAdapter<ShippingRateResponse?> =
      moshi.adapter(ShippingRateResponse::class.java, emptySet(), "shippingRate")

  override fun fromJson(reader: JsonReader): CreateOrderRequest {
    // A key missing from the input leaves its local null, so that field of the request is null
    // rather than an error; a repeated key keeps the last value read.
    var address: AppAddress? = null
    var cartId: String? = null
    var couponCode: String? = null
    var distance: String? = null
    var paymentMethod: String? = null
    var shippingRate: ShippingRateResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = nullableAppAddressAdapter.fromJson(reader)
        1 -> cartId = nullableStringAdapter.fromJson(reader)
        2 -> couponCode = nullableStringAdapter.fromJson(reader)
        3 -> distance = nullableStringAdapter.fromJson(reader)
        4 -> paymentMethod = nullableStringAdapter.fromJson(reader)
        5 -> shippingRate = nullableShippingRateResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, must be
          // consumed so the loop stays on the next name.
          reader.skipValue()
        }
      }
    }
    // endObject fails unless the reader has reached the object's closing brace, which the loop
    // guarantees once hasNext returns false.
    reader.endObject()
    return CreateOrderRequest(
        address = address,
        cartId = cartId,
        couponCode = couponCode,
        distance = distance,
        paymentMethod = paymentMethod,
        shippingRate = shippingRate
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateOrderRequest?) {
    // A null request fails here rather than producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These key strings must match the entries in options, or output written here would not read
    // back into the same fields.
    writer.name("address")
    nullableAppAddressAdapter.toJson(writer, value.address)
    writer.name("cart_id")
    nullableStringAdapter.toJson(writer, value.cartId)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value.couponCode)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, value.distance)
    writer.name("payment_method")
    nullableStringAdapter.toJson(writer, value.paymentMethod)
    writer.name("shipping_rate")
    nullableShippingRateResponseAdapter.toJson(writer, value.shippingRate)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateOrderRequest)"
}
