/*
 * Bridges ViewPager page-change events to up to three optional Kotlin callbacks. Each event
 * invokes its matching function only when that function is non-null, so a caller can supply just
 * the events it needs.
 */
package app.animation;

import androidx.viewpager.widget.ViewPager;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

   public final Function3 onScrolled;
   public final Function1 onPageSelected;
   public final Function1 onScrollStateChanged;


   public PageChangeListener(Function3 onScrolled, Function1 onPageSelected, Function1 onScrollStateChanged) {
      this.onScrolled = onScrolled;
      this.onPageSelected = onPageSelected;
      this.onScrollStateChanged = onScrollStateChanged;
   }

   @Override
   public void onPageScrolled(int position, float offset, int offsetPixels) {
      // The int and float arguments are autoboxed to Integer and Float, because Function3.invoke
      // takes Objects.
      Function3 callback = this.onScrolled;
      if(callback != null) {
         callback.invoke(position, offset, offsetPixels);
      }

   }

   @Override
   public void onPageScrollStateChanged(int value) {
      Function1 callback = this.onScrollStateChanged;
      if(callback != null) {
         callback.invoke(value);
      }

   }

   @Override
   public void onPageSelected(int value) {
      Function1 callback = this.onPageSelected;
      if(callback != null) {
         callback.invoke(value);
      }

   }
}
