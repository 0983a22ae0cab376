package app.animation;

import e5.Intrinsics;

import f9.Unit;

import k1.h_2;

import p9.Function1;

/**
 * Forwards each transition event to its callback; a null callback ignores that event.
 */
public final class TransitionCallbacks implements h_2.d_2 {

   public final Function1 onStart;
   public final Function1 onEnd;
   public final Function1 onResume;
   public final Function1 onPause;
   public final Function1 onCancel;


   public TransitionCallbacks(Function1 onStart, Function1 onEnd, Function1 onResume, Function1 onPause, Function1 onCancel) {
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.onResume = onResume;
      this.onPause = onPause;
      this.onCancel = onCancel;
   }

   @Override
   public void a(h_2 transition) {
      Function1 callback = this.onPause;
      if(callback != null) {
         Unit unit = (Unit)callback.invoke(transition);
      }

   }

   @Override
   public void b(h_2 transition) {
      // Only the start event checks its argument for null.
      Intrinsics.l(transition, "transition");
      Function1 callback = this.onStart;
      if(callback != null) {
         Unit unit = (Unit)callback.invoke(transition);
      }

   }

   @Override
   public void c(h_2 transition) {
      Function1 callback = this.onCancel;
      if(callback != null) {
         Unit unit = (Unit)callback.invoke(transition);
      }

   }

   @Override
   public void d(h_2 transition) {
      Function1 callback = this.onEnd;
      if(callback != null) {
         Unit unit = (Unit)callback.invoke(transition);
      }

   }

   @Override
   public void e(h_2 transition) {
      Function1 callback = this.onResume;
      if(callback != null) {
         Unit unit = (Unit)callback.invoke(transition);
      }

   }
}
