/*
 * Applies and then undoes ThreadContextElement state for a coroutine context. The elements are
 * counted first, so that zero elements return a marker, one element returns its own state, and
 * several return a ThreadState. restoreThreadContext takes that returned value and picks the
 * matching undo path.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A passed-in oldState is reused as the count so the context is not folded again.
    val countOrElement = oldState ?: context.fold(0, countAll)!!
    return when {
        countOrElement === 0 -> noThreadElements
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), updateState)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of the update
        for (i in oldState.elements.size - 1 downTo 0) {
            // Elements are restored in reverse order, the last one updated being restored first.
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    (context.fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

/**
 * Starting from 0, the first element replaces the count with itself; the second turns it into 2,
 * the third into 3.
 */
val countAll = { count: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val oldValue: Int = count as? Int ?: 1
        if (oldValue == 0) element else oldValue + 1
    } else {
        count
    }
}


val findOne = { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    found ?: element as? ThreadContextElement<*>
}


val updateState = { state: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val i = state.index
        state.values[i] = element.updateThreadContext(state.context)
        state.elements[i] = element as ThreadContextElement<Any?>
        state.index = i + 1
    }
    state
}
