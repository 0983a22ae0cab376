/*
 * Names the sign-up fields that a validation message can point at.
 */
package com.elnevik.storefrontapp.ui.auth

/**
 * Sign-up form fields; AuthViewModel.validationMessage pairs one of them with its error text.
 */
enum class AuthField {
    EMAIL,
    FIRST_NAME,
    LAST_NAME,
    PASSWORD,
    PHONE,
}
