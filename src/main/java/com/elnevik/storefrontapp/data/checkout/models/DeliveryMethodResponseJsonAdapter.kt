/*
 * Converts DeliveryMethodResponse to and from a JSON object whose four keys each hold a nested
 * object. Each nested object goes to the adapter Moshi resolves for InStore, StoreDelivery,
 * StorePickup or StoreVisit. fromJson reads the keys in any order, leaves absent ones null and
 * skips unknown keys along with their whole value. toJson writes all four keys in the fixed order
 * of options, null ones included.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryMethodResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryMethodResponse>() {
  /**
   * The index of each name is the branch taken in fromJson, so in_store is 0 and store_visit is 3,
   * and this list and the when must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "in_store",
      "store_delivery",
      "store_pickup",
      "store_visit"
  )

  /**
   * All four nested adapters are looked up once, when this adapter is constructed, and every later
   * fromJson or toJson call reuses them.
   */
  private val nullableInStoreAdapter: JsonAdapter<InStore?> = moshi.adapter(InStore::class.java, emptySet(), "inStore")

  private val nullableStoreDeliveryAdapter: JsonAdapter<StoreDelivery?> =
      moshi.adapter(StoreDelivery::class.java, emptySet(), "storeDelivery")

  private val nullableStorePickupAdapter: JsonAdapter<StorePickup?> =
      moshi.adapter(StorePickup::class.java, emptySet(), "storePickup")

  private val nullableStoreVisitAdapter: JsonAdapter<StoreVisit?> =
      moshi.adapter(StoreVisit::class.java, emptySet(), "storeVisit")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter").append('(').append("DeliveryMethodResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DeliveryMethodResponse {
    reader.beginObject()
    var inStore: InStore? = null
    var storeDelivery: StoreDelivery? = null
    var storePickup: StorePickup? = null
    var storeVisit: StoreVisit? = null
    // A response such as {"store_pickup":{...}} sets only storePickup, so availableMethods on the
    // result then holds just that one method.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> inStore = nullableInStoreAdapter.fromJson(reader)
        1 -> storeDelivery = nullableStoreDeliveryAdapter.fromJson(reader)
        2 -> storePickup = nullableStorePickupAdapter.fromJson(reader)
        3 -> storeVisit = nullableStoreVisitAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops the key and then its value, however deeply it is
          // nested, which keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object still yields a response whose four methods are all
    // null.
    return DeliveryMethodResponse(
        inStore = inStore,
        storeDelivery = storeDelivery,
        storePickup = storePickup,
        storeVisit = storeVisit
    )
  }

  override fun toJson(writer: JsonWriter, value: DeliveryMethodResponse?) {
    // A null response throws instead of being written, so callers that serialize nullable values
    // must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("in_store")
    nullableInStoreAdapter.toJson(writer, value.inStore)
    writer.name("store_delivery")
    nullableStoreDeliveryAdapter.toJson(writer, value.storeDelivery)
    writer.name("store_pickup")
    nullableStorePickupAdapter.toJson(writer, value.storePickup)
    writer.name("store_visit")
    nullableStoreVisitAdapter.toJson(writer, value.storeVisit)
    writer.endObject()
  }
}
