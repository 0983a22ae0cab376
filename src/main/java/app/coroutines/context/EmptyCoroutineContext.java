/*
 * Shared context with no elements. fold returns the initial value untouched, get finds nothing,
 * minusKey returns this instance, and plus returns the other context, so it is the identity for
 * merging. ContextCombiner and ElementDefaults.plus test for it by reference against this single
 * instance.
 */
package app.coroutines.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      return initial;
   }

   @Override
   public <E extends Element> E get(Key<E> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return null;
   }

   @Override
   public int hashCode() {
      // Every empty context hashes to 0.
      return 0;
   }

   @Override
   public CoroutineContext minusKey(Key<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this;
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return context;
   }

   @Override
   public String toString() {
      return "EmptyCoroutineContext";
   }
}
