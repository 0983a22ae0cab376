/*
 * Holds the four optional delivery methods that a delivery-method response may carry and exposes
 * the ones that are present as a single list.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMethodResponse(
    @Json(name = "in_store") val inStore: InStore?,
    @Json(name = "store_delivery") val storeDelivery: StoreDelivery?,
    @Json(name = "store_pickup") val storePickup: StorePickup?,
    @Json(name = "store_visit") val storeVisit: StoreVisit?,
) {
  /**
   * The list is rebuilt on each read in the fixed order delivery, pickup, in store, visit, not in
   * field order, so with only inStore and storeVisit set it is [inStore, storeVisit].
   */
  val availableMethods: List<DeliveryMethod>
    get() {
      val all: MutableList<DeliveryMethod> = ArrayList<DeliveryMethod>()
      if (storeDelivery != null) {
        all.add(storeDelivery)
      }
      if (storePickup != null) {
        all.add(storePickup)
      }
      if (inStore != null) {
        all.add(inStore)
      }
      if (storeVisit != null) {
        all.add(storeVisit)
      }
      return all
    }
}
