/*
 * Gives RandomSource a per-thread java.util.Random: the ThreadLocal holder is filled on each
 * thread's first access with that thread's ThreadLocalRandom, so threads do not share generator
 * state.
 */
package app.util.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {

    public final ThreadLocalRandomSource.Holder randomHolder = new ThreadLocalRandomSource.Holder();

    private final class Holder extends ThreadLocal<Random> {
        @Override
        protected Random initialValue() {
            // Evaluated once per thread.
            return ThreadLocalRandom.current();
        }
    }

    @Override
    public Random getRandom() {
        Holder holder = this.randomHolder;
        Object random = holder.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random) random;
    }
}
