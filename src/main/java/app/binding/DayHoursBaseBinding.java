/*
 * Abstract data-binding base that only stores the day and hours TextViews handed over by
 * DayHoursBinding. It declares no bindable variables, so there are no expressions to evaluate.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DayHoursBaseBinding extends BaseViewBinding {

  public static final int DEFAULT_FLAG = 0;

  public final android.widget.TextView day;

  public final android.widget.TextView hours;

  public DayHoursBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView day,
      android.widget.TextView hours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hours = hours;
  }
}
