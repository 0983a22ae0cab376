package app.animation;

import f9.Unit;

import n1.b_2;

import p9.Function1;
import p9.q_2;

/**
 * Forwards pager events to optional callbacks; a null callback means that event is ignored.
 */
public final class PageChangeListener implements b_2.j_2 {

   public final q_2 onScrolled;
   public final Function1 onScrollStateChanged;
   public final Function1 onPageSelected;


   public PageChangeListener(q_2 onScrolled, Function1 onScrollStateChanged, Function1 onPageSelected) {
      this.onScrolled = onScrolled;
      this.onScrollStateChanged = onScrollStateChanged;
      this.onPageSelected = onPageSelected;
   }

   @Override
   public void a(int position, float offset, int offsetPixels) {
      q_2 callback = this.onScrolled;
      if(callback != null) {
         Unit unit = (Unit)callback.q(position, offset, offsetPixels);
      }

   }

   @Override
   public void b(int value) {
      Function1 callback = this.onPageSelected;
      if(callback != null) {
         Unit unit = (Unit)callback.invoke(value);
      }

   }

   @Override
   public void c(int value) {
      Function1 callback = this.onScrollStateChanged;
      if(callback != null) {
         Unit unit = (Unit)callback.invoke(value);
      }

   }
}
