/*
 * Forwards only an animator's start and end events to optional Kotlin callbacks, passing the
 * Animator along. A callback left null makes that event do nothing, and the adapter's other events
 * stay empty.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


import kotlin.jvm.functions.Function1;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {

   public final Function1 onEndCallback;
   public final Function1 onStartCallback;


   public AnimatorCallbacks(Function1 onEndCallback, Function1 onStartCallback) {
      this.onEndCallback = onEndCallback;
      this.onStartCallback = onStartCallback;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Function1 callback = this.onEndCallback;
      if(callback != null) {
         callback.invoke(animator);
      }

   }

   @Override
   public void onAnimationStart(Animator animator) {
      Function1 callback = this.onStartCallback;
      if(callback != null) {
         callback.invoke(animator);
      }

   }
}
