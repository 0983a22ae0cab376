/*
 * LiveData observer that debounces changes into delayed runs of one Runnable on the given Handler.
 * The emitted value itself is ignored.
 */
package app.ui.util

import android.os.Handler
import androidx.lifecycle.Observer

/**
 * On each change, drops the pending update and schedules it again delayMillis later, so only the
 * last change of a quick burst goes through.
 */
class DebounceObserver<T>(
    private val handler: Handler,
    private val updater: Runnable,
    private val delayMillis: Long
) : Observer<T> {

    override fun onChanged(value: T) {
        // With a delay of 300, changes at 0 and 200 ms run the updater only once, at 500 ms.
        handler.removeCallbacks(updater)
        handler.postDelayed(updater, delayMillis)
    }
}
