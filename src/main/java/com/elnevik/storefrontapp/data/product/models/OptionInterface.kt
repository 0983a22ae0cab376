package com.elnevik.storefrontapp.data.product.models

/**
 * The option-list entry type under the name the address screen uses.
 */
typealias OptionInterface = OptionItem
