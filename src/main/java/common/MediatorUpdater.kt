/*
 * Packages a single value copy between two LiveData as a Runnable.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Copies the source's current value into the mediator when run.
 */
class MediatorUpdater<T>(
    private val mediator: MediatorLiveData<T>,
    private val source: LiveData<T>
) : Runnable {

    override fun run() {
        // This uses setValue, so it must run on the main thread.
        mediator.value = source.value
    }
}
