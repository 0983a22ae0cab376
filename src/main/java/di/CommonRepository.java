/*
 * Contract for a stored boolean flag: suspend-style reads and writes that take a Continuation,
 * plus a LiveData for observing a Boolean.
 */
package di;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CommonRepository {

    Object isCached(Continuation<? super Boolean> continuation);

    Object setCached(boolean value, Continuation<? super Unit> continuation);

    LiveData<Boolean> observeCached();

    Object updateCached(boolean value, Continuation<? super Unit> continuation);
}
