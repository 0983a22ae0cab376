/*
 * Holds only an empty companion object; the private constructor blocks instantiation.
 */
package app.auth

class AuthFragmentArgsHolder private constructor() {
    companion object
}
