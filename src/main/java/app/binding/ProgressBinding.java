/*
 * Holds a single FrameLayout named layoutProgress and passes the remaining constructor arguments
 * on to BaseViewBinding; it has no variables or setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends BaseViewBinding {
  public final FrameLayout layoutProgress;

  public ProgressBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout layoutProgress) {
    super(bindingComponent, root, localFieldCount);
    this.layoutProgress = layoutProgress;
  }
}
