/*
 * Serves as the fold operation behind ElementDefaults.plus: each element of the added context is
 * folded into the accumulated one, and any element already there with the same key is dropped.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Adds an element to an accumulated context, keeping any ContinuationInterceptor as the outermost element
public final class ContextCombiner extends Lambda implements Function2 {
   public static final ContextCombiner instance = new ContextCombiner();

   public ContextCombiner() {
      super(2);
   }

   @Override
   public final Object invoke(Object accValue, Object elementValue) {
      CoroutineContext acc = (CoroutineContext)accValue;
      CoroutineContext.Element element = (CoroutineContext.Element)elementValue;
      Intrinsics.checkNotNullParameter(acc, "acc");
      Intrinsics.checkNotNullParameter(element, "element");
      CoroutineContext remaining = acc.minusKey(element.getKey());
      EmptyCoroutineContext empty = EmptyCoroutineContext.instance;
      CoroutineContext result;
      // If the accumulated context held nothing but a same-key element, or nothing at all, the new
      // element alone is the result.
      if (remaining == empty) {
         result = element;
      } else {
         int priority = ContinuationInterceptor.priority;
         ContinuationInterceptor.ContinuationInterceptorKey interceptorKey = ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE;
         ContinuationInterceptor interceptor = remaining.get(interceptorKey);
         if (interceptor == null) {
            result = new CombinedContext(remaining, element);
         } else {
            remaining = remaining.minusKey(interceptorKey);
            if (remaining == empty) {
               // When only the interceptor remained, the result is the new element followed by the
               // interceptor.
               result = new CombinedContext(element, interceptor);
            } else {
               result = new CombinedContext(new CombinedContext(remaining, element), interceptor);
            }
         }
      }

      return result;
   }
}
