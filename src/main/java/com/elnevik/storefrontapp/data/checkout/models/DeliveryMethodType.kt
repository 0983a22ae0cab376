/*
 * Each constant carries its wire string; for example, DINE_IN is sent as in_store, not as its
 * name.
 */
package com.elnevik.storefrontapp.data.checkout.models

/**
 * Delivery kinds; statusApi is the key sent as "delivery_method" and returned in orders.
 */
enum class DeliveryMethodType(val statusApi: String) {
    DINE_IN("in_store"),
    STORE_DELIVERY("store_delivery"),
    STORE_PICKUP("store_pickup"),
    STORE_VISIT("store_visit")
}
