/*
 * Context element that wraps continuations and releases wrapped ones. Contexts find it through the
 * shared ContinuationInterceptorKey singleton, and ContextCombiner keeps it as the last element.
 */
package app.coroutines.context;

public interface ContinuationInterceptor extends CoroutineContext.Element {
   int priority = initPriority();

   static int initPriority() {
      return 0;
   }

   <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

   void releaseContinuation(Continuation<?> continuation);

   public static final class ContinuationInterceptorKey implements Key<ContinuationInterceptor> {
      public static final ContinuationInterceptor.ContinuationInterceptorKey INSTANCE = new ContinuationInterceptor.ContinuationInterceptorKey();
   }
}
