/*
 * Forwards each of the five androidx Transition events (start, pause, resume, cancel, end) to its
 * own optional Kotlin callback, passing the Transition through. A null callback turns that event
 * into a no-op. The constructor takes the callbacks in the order end, resume, pause, cancel,
 * start, so positional callers must follow that order rather than the order events occur.
 */
package app.animation;

import androidx.transition.Transition;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function1;

public final class TransitionCallbacks implements Transition.TransitionListener {

   public final Function1 onEnd;
   public final Function1 onResume;
   public final Function1 onPause;
   public final Function1 onCancel;
   public final Function1 onStart;


   public TransitionCallbacks(Function1 onEnd, Function1 onResume, Function1 onPause, Function1 onCancel, Function1 onStart) {
      this.onEnd = onEnd;
      this.onResume = onResume;
      this.onPause = onPause;
      this.onCancel = onCancel;
      this.onStart = onStart;
   }

   @Override
   public void onTransitionCancel(Transition transition) {
      Function1 callback = this.onCancel;
      if(callback != null) {
         callback.invoke(transition);
      }

   }

   @Override
   public void onTransitionEnd(Transition transition) {
      // Only the end event checks its argument for null.
      Intrinsics.checkParameterIsNotNull(transition, "transition");
      // A null transition has already thrown in the Kotlin parameter check above, so onEnd is
      // never called with null.
      Function1 callback = this.onEnd;
      if(callback != null) {
         callback.invoke(transition);
      }

   }

   @Override
   public void onTransitionStart(Transition transition) {
      Function1 callback = this.onStart;
      if(callback != null) {
         callback.invoke(transition);
      }

   }

   @Override
   public void onTransitionResume(Transition transition) {
      Function1 callback = this.onResume;
      if(callback != null) {
         callback.invoke(transition);
      }

   }

   @Override
   public void onTransitionPause(Transition transition) {
      Function1 callback = this.onPause;
      if(callback != null) {
         callback.invoke(transition);
      }

   }
}
