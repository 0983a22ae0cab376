/*
 * Lists the login and sign-up modes, each with the exact string the token request sends.
 */
package com.elnevik.storefrontapp.ui.auth

/**
 * The `source` sent with apis/token/: it tells the server how username and password are to be
 * read (phone + OTP, email + password, or email + PIN after sign-up).
 */
enum class VerificationType(val value: String) {
    LOGIN_BY_EMAIL("login_by_email"),
    PHONE("phone"),
    REGISTER_BY_EMAIL("register_by_email"),
}
