package app.animation;

import n1.b_2;

import p9.Function1;
import p9.q_2;

public final class PageChangeListeners {

   // bits 2 and 4 of the mask drop the matching callback
   public static b_2.j_2 addPageChangeListener(b_2 pager, q_2 onScrolled, Function1 onScrollStateChanged, Function1 onPageSelected, int mask) {
      Function1 stateCallback = (mask & 2) != 0 ? null : onScrollStateChanged;
      Function1 selectedCallback = (mask & 4) != 0 ? null : onPageSelected;
      PageChangeListener listener = new PageChangeListener(null, stateCallback, selectedCallback);
      pager.addOnPageChangeListener(listener);
      return listener;
   }
}
