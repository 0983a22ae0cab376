/*
 * Wraps each observer so that it forwards a value only while the pending flag is set, and clears
 * that flag atomically when it forwards. setValue raises the flag before dispatching.
 */
package app.core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData for one-off events: each value set is delivered once, to the first active
 * observer that receives it, and is not replayed to observers that attach later (e.g. after
 * rotation).
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, because dispatch to the wrappers happens
        // inside that call and they must already see true.
        pending.set(true)
        super.setValue(value)
    }
}
