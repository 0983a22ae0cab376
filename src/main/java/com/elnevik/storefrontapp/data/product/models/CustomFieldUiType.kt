/*
 * Each widget kind is paired with its wire string; for example, UI_DATE_PICK is sent as date_pick.
 */
package com.elnevik.storefrontapp.data.product.models

/**
 * Input widget of a product custom field, sent as the string "ui_elem" and mapped by
 * CustomFieldAdapter.
 */
enum class CustomFieldUiType(val value: String) {
    UI_DROPDOWN("dropdown"),
    UI_EDIT_TEXT("edit_text"),
    UI_DATE_PICK("date_pick"),
    UI_RADIO("radio"),
    UI_CHECKBOX("checkbox")
}
