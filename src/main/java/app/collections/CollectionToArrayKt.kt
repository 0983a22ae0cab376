/*
 * Copies a collection's elements into an array through its iterator. It treats size only as a
 * first guess, so the array grows by about half when more elements arrive and is trimmed when
 * fewer do. toTypedArray reuses the caller's array when it is large enough.
 */
package app.collections

@PublishedApi
internal val EMPTY: Array<Any?> = arrayOfNulls(0)

@PublishedApi
internal fun Collection<*>.toObjectArray(): Array<Any?> {
    var result: Array<Any?>
    val size = size
    if (size == 0) return EMPTY
    val it = iterator()
    if (!it.hasNext()) return EMPTY
    result = arrayOfNulls(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Example: i = 10 grows to (30 + 1) ushr 1 = 15. If that is not above i, the capacity
            // is capped, and reaching the cap throws OutOfMemoryError.
            val newSize = (i * 3 + 1).ushr(1)
            val capacity = if (newSize > i) newSize else 2147483645.let { if (i >= it) throw OutOfMemoryError() else it }
            result = result.copyOf(capacity)
        } else {
            if (!it.hasNext()) return result.copyOf(i)
        }
    }
}

@PublishedApi
internal fun <T> Collection<*>.toTypedArray(array: Array<T>): Array<T> {
    val size = size
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null as T
        }
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.size > 0) {
            array[0] = null as T
        }
        return array
    }
    @Suppress("UNCHECKED_CAST") var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    var i = 0
    while (true) {
        result[i++] = it.next() as T
        if (i >= result.size) {
            if (!it.hasNext()) return result
            val newSize = (i * 3 + 1).ushr(1)
            val capacity = if (newSize > i) newSize else 2147483645.let { if (i >= it) throw OutOfMemoryError() else it }
            result = result.copyOf(capacity) as Array<T>
        } else {
            if (!it.hasNext()) {
                // When the caller's array is reused and has room left, the slot after the last
                // element is set to null to mark the end.
                if (result === array) {
                    array[i] = null as T
                    return array
                }
                return result.copyOf(i) as Array<T>
            }
        }
    }
}
