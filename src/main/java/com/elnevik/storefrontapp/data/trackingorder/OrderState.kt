/*
 * Names the four order states the orders API reports, each with its API string, readable as value
 * or statusApi.
 */
package com.elnevik.storefrontapp.data.trackingorder

/**
 * Order "state" strings of the orders API, in the order an order goes through them.
 */
enum class OrderState(val value: String) {
    PLACED("placed"),
    ACCEPTED("accepted"),
    SHIPPED("shipped"),
    DELIVERED("delivered");

    /**
     * The same string under the name the tracking screen reads.
     */
    val statusApi: String
        get() = value
}
