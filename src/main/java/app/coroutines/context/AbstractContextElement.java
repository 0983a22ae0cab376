/*
 * Base for a coroutine context element that is also a context on its own, holding only the key
 * given at construction. Each operation checks its argument for null and hands off to
 * ElementDefaults: fold applies the operation once to this element, get and minusKey compare
 * against the stored key, and plus merges through the other context's fold.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements CoroutineContext.Element {
   private final Key<?> key;

   public AbstractContextElement(Key<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      return ElementDefaults.fold(this, initial, operation);
   }

   @Override
   public <E extends Element> E get(Key<E> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return ElementDefaults.get(this, key);
   }

   @Override
   public Key<?> getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(Key<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return ElementDefaults.minusKey(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return ElementDefaults.plus(this, context);
   }
}
