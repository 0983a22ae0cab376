/*
 * Holds a context with two parallel fixed-length arrays and a cursor for filling them.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread-context elements of one context and the values they replaced, filled in fold order
 * by updateState; index is the next free slot.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)
    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField
    var index = 0
}
