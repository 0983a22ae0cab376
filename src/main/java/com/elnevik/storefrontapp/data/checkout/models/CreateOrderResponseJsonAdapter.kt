/*
 * Converts a CreateOrderResponse to and from JSON with Moshi. The constructor builds one delegate
 * adapter per value type; the three list adapters use parameterized List types so that Moshi's
 * collection adapter reads each element with the element class's own adapter. fromJson matches
 * each name by index against options, reads the value with the matching delegate, and builds the
 * response once the object closes. Unknown keys are skipped. toJson writes the nine keys in the
 * order of options.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse.Adjustment
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateOrderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateOrderResponse>() {
  /**
   * The position of each name here is the number its branch in fromJson checks; "total_amount",
   * for example, is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adjustments", "coupon_code",
      "order_id", "payment_methods", "products", "subtotal", "total", "total_amount",
      "valid_coupon_code")

  /**
   * Building List<Adjustment> as a Java Type lets Moshi pick its collection adapter; Kotlin
   * nullability is not part of that Type.
   */
  private val nullableMutableListOfNullableAdjustmentAdapter: JsonAdapter<List<Adjustment?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateOrderResponse.Adjustment::class.java), emptySet(), "adjustments")

  /**
   * Moshi's Object adapter keeps coupon_code in whatever JSON shape arrives: a string stays a
   * String, a number becomes a Double, an object becomes a Map and an array becomes a List. On
   * output it picks an adapter by the value's runtime class.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "couponCode")

  /**
   * javaObjectType requests the boxed Integer so that JSON null can map to null; a fractional
   * number such as 12.5 fails with JsonDataException.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderId")

  private val nullableMutableListOfNullablePaymentMethodAdapter: JsonAdapter<List<PaymentMethod?>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateOrderResponse.PaymentMethod::class.java), emptySet(), "paymentMethods")

  private val nullableMutableListOfNullableProductAdapter: JsonAdapter<List<Product?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateOrderResponse.Product::class.java), emptySet(), "products")

  /**
   * subtotal and total share this one string adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtotal")

  /**
   * Moshi reads the number as a double and narrows it to Float, which loses precision for long
   * decimals.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "totalAmount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "validCouponCode")

  /**
   * Any key absent from the input leaves its local null, and the response is built from whatever
   * was found.
   */
  override fun fromJson(reader: JsonReader): CreateOrderResponse {
    var adjustments: List<Adjustment?>? = null
    var couponCode: Any? = null
    var orderId: Int? = null
    var paymentMethods: List<PaymentMethod?>? = null
    var products: List<Product?>? = null
    var subtotal: String? = null
    var total: String? = null
    var totalAmount: Float? = null
    var validCouponCode: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> adjustments = nullableMutableListOfNullableAdjustmentAdapter.fromJson(reader)
        // Because couponCode is Any?, no type check happens here; callers must inspect the runtime
        // type.
        1 -> couponCode = nullableAnyAdapter.fromJson(reader)
        2 -> orderId = nullableIntAdapter.fromJson(reader)
        3 -> paymentMethods = nullableMutableListOfNullablePaymentMethodAdapter.fromJson(reader)
        4 -> products = nullableMutableListOfNullableProductAdapter.fromJson(reader)
        5 -> subtotal = nullableStringAdapter.fromJson(reader)
        6 -> total = nullableStringAdapter.fromJson(reader)
        7 -> totalAmount = nullableFloatAdapter.fromJson(reader)
        8 -> validCouponCode = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping consumes the name and its entire value so that unexpected fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    // endObject fails unless the reader has reached the closing brace, which is true once hasNext
    // returns false.
    reader.endObject()
    return CreateOrderResponse(
        adjustments = adjustments,
        couponCode = couponCode,
        orderId = orderId,
        paymentMethods = paymentMethods,
        products = products,
        subtotal = subtotal,
        total = total,
        totalAmount = totalAmount,
        validCouponCode = validCouponCode
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateOrderResponse?) {
    // A null response fails here rather than producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key string must match its entry in options for a value written here to read back into
    // the same field.
    writer.name("adjustments")
    nullableMutableListOfNullableAdjustmentAdapter.toJson(writer, value.adjustments)
    writer.name("coupon_code")
    nullableAnyAdapter.toJson(writer, value.couponCode)
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value.orderId)
    writer.name("payment_methods")
    nullableMutableListOfNullablePaymentMethodAdapter.toJson(writer, value.paymentMethods)
    writer.name("products")
    nullableMutableListOfNullableProductAdapter.toJson(writer, value.products)
    writer.name("subtotal")
    nullableStringAdapter.toJson(writer, value.subtotal)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.name("total_amount")
    nullableFloatAdapter.toJson(writer, value.totalAmount)
    writer.name("valid_coupon_code")
    nullableBooleanAdapter.toJson(writer, value.validCouponCode)
    writer.endObject()
  }

  /**
   * Gives a fixed label that identifies this adapter when it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(CreateOrderResponse)"
}
