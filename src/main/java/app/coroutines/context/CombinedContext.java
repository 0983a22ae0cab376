/*
 * Implements an immutable chain of context nodes. fold visits the oldest element first, get looks
 * up the newest first, minusKey rebuilds only the nodes above the removed element, and plus merges
 * another context's elements onto this one through ContextCombiner. Both fields are final, so
 * every change returns either a new node or an existing context.
 */
package app.coroutines.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context of two or more elements, kept as a left-leaning list: left holds the earlier elements
 * and element the last one added.
 */
public final class CombinedContext implements CoroutineContext, Serializable {
   private final CoroutineContext left;
   private final Element element;

   public CombinedContext(CoroutineContext left, Element element) {
      Intrinsics.checkNotNullParameter(left, "left");
      Intrinsics.checkNotNullParameter(element, "element");
      this.left = left;
      this.element = element;
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      // Earlier elements are folded first, so the operation sees them in the order they were added.
      return operation.invoke(left.fold(initial, operation), element);
   }

   @Override
   public <E extends Element> E get(Key<E> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // The newest element is checked first, walking left through the nested contexts.
      CombinedContext current = this;
      while (true) {
         // A non-null result means this node's element answers the key, so the search stops here.
         E found = current.element.get(key);
         if (found != null) {
            return found;
         }
         CoroutineContext next = current.left;
         if (next instanceof CombinedContext) {
            current = (CombinedContext) next;
         } else {
            // The leftmost context is not a combined node, so its own get gives the final answer
            // for the whole chain.
            return next.get(key);
         }
      }
   }

   @Override
   public CoroutineContext minusKey(Key<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Removing this node's element leaves exactly the earlier part, and no new node is built.
      if (element.get(key) != null) {
         return left;
      }
      CoroutineContext newLeft = left.minusKey(key);
      // An unchanged left comes back as the same object, so this node is reused rather than
      // copied.
      if (newLeft == left) {
         return this;
      }
      // With nothing left but this element, the element stands alone.
      if (newLeft == EmptyCoroutineContext.instance) {
         return element;
      }
      return new CombinedContext(newLeft, element);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (context == EmptyCoroutineContext.instance) {
         return this;
      }
      // The other context's fold feeds its elements in turn to ContextCombiner, starting from
      // this; for example, [A, B] plus [C] calls the combiner with [A, B] and C.
      return (CoroutineContext) context.fold(this, ContextCombiner.instance);
   }
}
