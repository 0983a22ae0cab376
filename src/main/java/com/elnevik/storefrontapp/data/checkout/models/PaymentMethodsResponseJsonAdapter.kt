/*
 * Reads and writes PaymentMethodsResponse as a JSON object with one key per payment provider. Each
 * key resolves through the options table to an index from 0 to 8, and from there to the delegate
 * adapter for that provider's type. All nine delegates are fetched from Moshi once, at
 * construction, and reused on every call. Reading fills a local variable per provider and builds
 * the response only after the closing brace. Writing walks the same nine keys in the same order as
 * the options table.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodsResponse>() {
  /**
   * The index of each name here is the branch number in fromJson. bank_transfer is index 0 here,
   * yet getAvailableMethods puts it last, so the JSON order and the list order are independent.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_transfer",
      "cash_on_delivery", "checkout", "hyperpay", "payfort", "paypal", "paytabs", "tap", "vapulus")

  /**
   * Each provider object is parsed entirely by its own delegate. An exception from any one of them
   * propagates out of fromJson, and no partial response is returned.
   */
  private val nullableBankTransferAdapter: JsonAdapter<BankTransfer?> =
      moshi.adapter(BankTransfer::class.java, emptySet(), "bankTransfer")

  private val nullableCashOnDeliveryAdapter: JsonAdapter<CashOnDelivery?> =
      moshi.adapter(CashOnDelivery::class.java, emptySet(), "cashOnDelivery")

  private val nullableCheckoutPayAdapter: JsonAdapter<CheckoutPay?> =
      moshi.adapter(CheckoutPay::class.java, emptySet(), "checkout")

  private val nullableHyperpayAdapter: JsonAdapter<Hyperpay?> =
      moshi.adapter(Hyperpay::class.java, emptySet(), "hyperpay")

  private val nullablePayfortAdapter: JsonAdapter<Payfort?> =
      moshi.adapter(Payfort::class.java, emptySet(), "payfort")

  private val nullablePaypalAdapter: JsonAdapter<Paypal?> =
      moshi.adapter(Paypal::class.java, emptySet(), "paypal")

  private val nullablePaytabsAdapter: JsonAdapter<Paytabs?> =
      moshi.adapter(Paytabs::class.java, emptySet(), "paytabs")

  private val nullableTapAdapter: JsonAdapter<Tap?> = moshi.adapter(Tap::class.java, emptySet(),
      "tap")

  private val nullableVapulusAdapter: JsonAdapter<Vapulus?> =
      moshi.adapter(Vapulus::class.java, emptySet(), "vapulus")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PaymentMethodsResponse").append(')') } 

  /**
   * Keys may come in any order, and for a repeated key the last one wins. For example,
   * {"tap":{...},"extra":5} sets tap, leaves the other eight providers null, and skips extra
   * through the -1 branch.
   */
  override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
    var bankTransfer: BankTransfer? = null
    var cashOnDelivery: CashOnDelivery? = null
    var checkout: CheckoutPay? = null
    var hyperpay: Hyperpay? = null
    var payfort: Payfort? = null
    var paypal: Paypal? = null
    var paytabs: Paytabs? = null
    var tap: Tap? = null
    var vapulus: Vapulus? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Only the indices 0 to 8 and -1 can come back, because the options table holds exactly nine
      // names.
      when (reader.selectName(options)) {
        0 -> bankTransfer = nullableBankTransferAdapter.fromJson(reader)
        1 -> cashOnDelivery = nullableCashOnDeliveryAdapter.fromJson(reader)
        2 -> checkout = nullableCheckoutPayAdapter.fromJson(reader)
        3 -> hyperpay = nullableHyperpayAdapter.fromJson(reader)
        4 -> payfort = nullablePayfortAdapter.fromJson(reader)
        5 -> paypal = nullablePaypalAdapter.fromJson(reader)
        6 -> paytabs = nullablePaytabsAdapter.fromJson(reader)
        7 -> tap = nullableTapAdapter.fromJson(reader)
        8 -> vapulus = nullableVapulusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so an enclosing reader carries on just after this object.
    reader.endObject()
    return PaymentMethodsResponse(
        bankTransfer = bankTransfer,
        cashOnDelivery = cashOnDelivery,
        checkout = checkout,
        hyperpay = hyperpay,
        payfort = payfort,
        paypal = paypal,
        paytabs = paytabs,
        tap = tap,
        vapulus = vapulus)
  }

  /**
   * A null response is rejected rather than written as JSON null. A null provider is still passed
   * to its delegate, after its key name has been written.
   */
  override fun toJson(writer: JsonWriter, value: PaymentMethodsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("bank_transfer")
    nullableBankTransferAdapter.toJson(writer, value.bankTransfer)

    writer.name("cash_on_delivery")
    nullableCashOnDeliveryAdapter.toJson(writer, value.cashOnDelivery)

    writer.name("checkout")
    nullableCheckoutPayAdapter.toJson(writer, value.checkout)

    writer.name("hyperpay")
    nullableHyperpayAdapter.toJson(writer, value.hyperpay)

    writer.name("payfort")
    nullablePayfortAdapter.toJson(writer, value.payfort)

    writer.name("paypal")
    nullablePaypalAdapter.toJson(writer, value.paypal)

    writer.name("paytabs")
    nullablePaytabsAdapter.toJson(writer, value.paytabs)

    writer.name("tap")
    nullableTapAdapter.toJson(writer, value.tap)

    writer.name("vapulus")
    nullableVapulusAdapter.toJson(writer, value.vapulus)

    writer.endObject()
  }
}
