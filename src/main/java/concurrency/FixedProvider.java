package concurrency;

import rc.f_2;
import rc.s_2;

/**
 * Provider that hands back the same delegate for every request, ignoring the request argument.
 */
public final class FixedProvider implements s_2.b_2 {

    public final s_2 delegate;

    public FixedProvider(s_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final s_2 a(f_2 request) {
        return this.delegate;
    }
}
