/*
 * Key for a more specific element type that keeps a cast function together with the base key it
 * extends.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
   public final Function1<CoroutineContext.Element, E> safeCast;
   public final CoroutineContext.Key<?> topmostKey;

   public AbstractContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      Intrinsics.checkNotNullParameter(safeCast, "safeCast");
      // The unchecked cast changes only the declared type of safeCast; the same function object is
      // stored.
      this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
      // Nested keys share the key of the outermost base key
      this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey<?, ?>) baseKey).topmostKey : baseKey;
   }
}
