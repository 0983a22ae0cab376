/*
 * Defines a context of elements looked up by key, where each Element is also a one-entry context.
 * ElementDefaults supplies that one-entry behavior: get returns the element only when its key
 * matches, minusKey gives the empty context on a match and the element otherwise, and fold invokes
 * the operation exactly once.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
   <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

   <E extends Element> E get(Key<E> key);

   CoroutineContext minusKey(Key<?> key);

   CoroutineContext plus(CoroutineContext context);

   public static interface Key<E extends Element> {
   }

   public interface Element extends CoroutineContext {
      @Override
      <E extends Element> E get(Key<E> key);

      Key<?> getKey();

      public static final class ElementDefaults {
         public static CoroutineContext plus(Element element, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            CoroutineContext result;
            // Adding the empty context returns this element unchanged.
            if (context == EmptyCoroutineContext.instance) {
               result = element;
            } else {
               // Folding the other context, starting from this element, merges the two through
               // ContextCombiner, so entries from the argument replace same-key entries.
               result = (CoroutineContext)context.fold(element, ContextCombiner.instance);
            }

            return result;
         }

         public static <R> R fold(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            return operation.invoke(initial, element);
         }

         public static <E extends Element> E get(Element element, Key<E> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Keys are compared with equals, so ContinuationInterceptorKey, which defines no
            // equals of its own, matches only its one instance.
            if (!Intrinsics.areEqual(element.getKey(), key)) {
               element = null;
            }

            // The cast is unchecked; the type of the key the caller passes decides E.
            return (E)element;
         }

         public static CoroutineContext minusKey(Element element, Key<?> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            CoroutineContext result;
            if (Intrinsics.areEqual(element.getKey(), key)) {
               result = EmptyCoroutineContext.instance;
            } else {
               result = element;
            }

            return result;
         }
      }
   }
}
