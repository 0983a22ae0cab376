/*
 * Each layout is matched by its int, 1 or 2, not by its ordinal.
 */
package com.elnevik.storefrontapp.data.store.models

/**
 * Layout of the whole app, sent as the int "store_mode" and mapped by MoshiStoreModeAdapter.
 */
enum class StoreMode(val value: Int) {
    FLAT(1),
    STANDARD(2)
}
