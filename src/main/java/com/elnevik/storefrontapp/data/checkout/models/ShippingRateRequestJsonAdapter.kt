/*
 * Converts ShippingRateRequest to and from a JSON object with the keys address, cart_id,
 * delivery_method and geocode_regions. Reading records in a bitmask which keys were present. A
 * full set goes through the primary constructor; otherwise the Kotlin defaults constructor is
 * looked up by reflection, cached and handed the mask. Every ShippingRateRequest parameter
 * defaults to null, so a missing key and an explicit null yield the same object.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingRateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingRateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "cart_id", "delivery_method", "geocode_regions")

  private val nullableAppAddressAdapter: JsonAdapter<AppAddress?> =
      moshi.adapter(AppAddress::class.java, emptySet(), "address")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  /**
   * MutableList::class.java and List::class.java are both java.util.List, so this parameterized
   * type is the same as one built from List.
   */
  private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "geocodeRegions")

  /**
   * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
   * may each look it up and store equal results.
   */
  @Volatile
  private var constructorRef: Constructor<ShippingRateRequest>? = null

  override fun fromJson(reader: JsonReader): ShippingRateRequest {
    var address: AppAddress? = null
    var cartId: String? = null
    var deliveryMethod: String? = null
    var geocodeRegions: List<String>? = null
    // Bits 0 to 3 track address, cart_id, delivery_method and geocode_regions; each starts set and
    // is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = nullableAppAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          deliveryMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          geocodeRegions = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body holding only cart_id leaves the mask at 0xfffffffd, so address,
    // deliveryMethod and geocodeRegions take their null defaults through the reflective path.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ShippingRateRequest(
          address = address,
          cartId = cartId,
          deliveryMethod = deliveryMethod,
          geocodeRegions = geocodeRegions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ShippingRateRequest::class.java.getDeclaredConstructor(AppAddress::class.java, String::class.java,
          String::class.java, MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // These arguments must line up with the types given to getDeclaredConstructor: the four
      // fields, the int mask, then null for the marker.
      localConstructor.newInstance(
          address,
          cartId,
          deliveryMethod,
          geocodeRegions,
          mask0,
          null
      )
    }
  }

  /**
   * Emits all four keys in declaration order, whichever keys were read, and rejects a null value_
   * unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ShippingRateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableAppAddressAdapter.toJson(writer, value_.address)
    writer.name("cart_id")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("delivery_method")
    nullableStringAdapter.toJson(writer, value_.deliveryMethod)
    writer.name("geocode_regions")
    nullableMutableListOfStringAdapter.toJson(writer, value_.geocodeRegions)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("ShippingRateRequest").append(')')
  }
}
