/*
 * Models the order-creation response as nested data classes whose @Json names map snake_case JSON
 * keys to Kotlin properties. Every property is nullable, so a missing key or a JSON null yields
 * null instead of a failure. Lists also allow null elements.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses the class named CreateOrderResponseJsonAdapter in this
 * package instead of reflection; that class must track any property added or renamed here.
 */
@JsonClass(generateAdapter = true)
data class CreateOrderResponse(
  @Json(name = "adjustments")
  val adjustments: List<Adjustment?>?,
  @Json(name = "coupon_code")
  val couponCode: Any?,
  @Json(name = "order_id")
  val orderId: Int?,
  @Json(name = "payment_methods")
  val paymentMethods: List<PaymentMethod?>?,
  @Json(name = "products")
  val products: List<Product?>?,
  @Json(name = "subtotal")
  val subtotal: String?,
  @Json(name = "total")
  val total: String?,
  @Json(name = "total_amount")
  val totalAmount: Float?,
  @Json(name = "valid_coupon_code")
  val validCouponCode: Boolean?
) {
  /**
   * Each adjustment carries its amount as text in total, not as a number.
   */
  @JsonClass(generateAdapter = true)
  data class Adjustment(
    @Json(name = "kind")
    val kind: String?,
    @Json(name = "kind_display_name")
    val kindDisplayName: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "total")
    val total: String?
  )

  /**
   * Lists the countries in which a payment method may be offered, keyed by id.
   */
  @JsonClass(generateAdapter = true)
  data class PaymentMethod(
    @Json(name = "countries")
    val countries: List<String?>?,
    @Json(name = "id")
    val id: String?
  )

  /**
   * Prices and totals stay strings as received, while quantity is parsed as an Int.
   */
  @JsonClass(generateAdapter = true)
  data class Product(
    @Json(name = "attr_str")
    val attrStr: String?,
    @Json(name = "base_price")
    val basePrice: String?,
    @Json(name = "custom_fields")
    val customFields: List<CustomFields?>?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "sku")
    val sku: String?,
    @Json(name = "total")
    val total: String?
  ) {
    /**
     * Holds only a flat price string for each custom field entry.
     */
    @JsonClass(generateAdapter = true)
    data class CustomFields(
      @Json(name = "flat_price")
      val flatPrice: String?
    )
  }
}
