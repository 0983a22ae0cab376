/*
 * Holds one name and prints it bracketed; equality stays reference equality.
 */
package app.coroutines

/**
 * A unique marker object, compared by identity; it prints as its name in angle brackets.
 */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
