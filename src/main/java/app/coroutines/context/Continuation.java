/*
 * Callback through which a suspended computation is resumed and exposes its context.
 */
package app.coroutines.context;

public interface Continuation<T> {
   CoroutineContext getContext();

   void resumeWith(Object result);
}
