/*
 * Lazily produces items by calling the seed function once, then feeding each item to the next
 * function until either returns null. Each iterator() call starts again from the seed.
 */
package sequences

import java.util.NoSuchElementException

public class GeneratedSequence<T: Any>(private val seedFunction: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: not started, -1: next item must be computed, 0: finished, 1: item ready
        private var nextState: Int = -2
        private var nextItem: T? = null

        private fun calcNext() {
            // The first call uses the seed; later calls pass the previous non-null item.
            nextItem = if (nextState == -2) seedFunction() else nextFunction(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            // Marks the item consumed, so the next hasNext or next computes its successor.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
