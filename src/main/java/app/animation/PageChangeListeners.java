/*
 * Builds a PageChangeListener, registers it on the pager and returns the same instance, so the
 * caller holds the object needed to remove it later.
 */
package app.animation;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PageChangeListeners {

   // bits 2 and 4 of the mask drop the matching callback
   public static ViewPager.OnPageChangeListener addPageChangeListener(ViewPager pager, Function3 onScrolled, Function1 onPageSelected, Function1 onScrollStateChanged, int mask) {
      // Bit 1 is never tested, so onScrolled is always kept. For example, mask 6 keeps only
      // onScrolled, and mask 2 keeps onScrolled and onScrollStateChanged.
      Function1 selectedCallback = (mask & 2) != 0 ? null : onPageSelected;
      Function1 stateCallback = (mask & 4) != 0 ? null : onScrollStateChanged;
      PageChangeListener listener = new PageChangeListener(onScrolled, selectedCallback, stateCallback);
      pager.addOnPageChangeListener(listener);
      return listener;
   }
}
