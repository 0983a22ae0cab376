/*
 * Calls a reflected method to write a value, passing the writer and the value ahead of the
 * adapters held by its parent class.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

public class ReflectiveInvoker extends AdapterMethods.AdapterMethod {
   // Invokes the method with the writer, the value and then the adapters.
   @Override
   public void write(AdapterRegistry registry, ValueWriter writer, @Nullable Object value) throws InvocationTargetException {
      Adapter[] adapters = this.adapters;
      // Sized for two fixed slots plus one per adapter; with three adapters the array has five
      // elements.
      Object[] extendedArgs = new Object[adapters.length + 2];
      extendedArgs[0] = writer;
      extendedArgs[1] = value;
      System.arraycopy(adapters, 0, extendedArgs, 2, adapters.length);

      try {
         // An exception thrown by the target arrives wrapped in InvocationTargetException and
         // propagates to the caller; an access failure becomes an AssertionError.
         method.invoke(receiver, extendedArgs);
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      }
   }

   /**
    * Every argument passes unchanged to the parent constructor.
    */
   public ReflectiveInvoker(Type returnTyped, Set annotation, Object invoke, Method method, int index, int bodyGetter, boolean emitedGetter) {
      super(returnTyped, annotation, invoke, method, index, bodyGetter, emitedGetter);
   }
}
