/*
 * Moshi adapter that converts CustomFieldEnum-qualified CustomFieldUiType values to and from their
 * string value. Unknown strings fall back to UI_EDIT_TEXT, while a null string stays null.
 */
package com.elnevik.storefrontapp.data.remote.moshi

import com.elnevik.storefrontapp.data.product.models.CustomFieldUiType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.koin.core.component.KoinComponent

class CustomFieldAdapter : KoinComponent {
    @ToJson
    fun toJson(@CustomFieldEnum data: CustomFieldUiType): String {
        return data.value
    }

    @CustomFieldEnum
    @FromJson
    fun fromJson(json: String?) = json?.let { value ->
        CustomFieldUiType.values().find { it.value == value }
            ?: CustomFieldUiType.UI_EDIT_TEXT
    }
}
