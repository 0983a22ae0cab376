/*
 * Hides the given view when the animation it listens to ends, by passing the view to
 * ViewAnimations.hide. The start and repeat events keep the adapter's empty behaviour.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.loader.ViewAnimations;

public final class ViewHidingListener extends AnimatorListenerAdapter {

   public final View view;

   public ViewHidingListener(View view, boolean flag) {
      this.view = view;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      ViewAnimations.hide(this.view);
   }
}
