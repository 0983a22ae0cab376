/*
 * EventListener.Factory that returns the same delegate listener for every call, ignoring which
 * Call is passed in.
 */
package concurrency;

import okhttp3.Call;
import okhttp3.EventListener;

public final class FixedProvider implements EventListener.Factory {

    public final EventListener delegate;

    public FixedProvider(EventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final EventListener create(Call request) {
        return this.delegate;
    }
}
