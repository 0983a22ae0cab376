/*
 * Parcelable contract shared by lists that show a title and track a mutable selection for each
 * entry.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcelable

/**
 * An entry of a single-choice list (product option, country, city): a title and a selected flag.
 */
interface OptionItem : Parcelable {

    var isSelected: Boolean

    fun getTitle(): String?
}
