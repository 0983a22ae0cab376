package app.util

/**
 * A pair of values under the name the custom-fields screen uses: the fields and the currency
 * code (read as first and second; CustomFieldsObserver receives it as a kotlin.Pair).
 */
typealias ValueHolder<A, B> = Pair<A, B>
