/*
 * Concrete binding for a ConstraintLayout holding day and hours TextViews. It has no binding
 * expressions, so the dirty mask only tracks whether a pass is pending, and executeBindings just
 * clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

public class DayHoursBinding extends DayHoursBaseBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.day, 1);
    sViewsWithIds.put(R.id.hours, 2);
  }

  /**
   * -1 counts as pending until invalidateAll narrows it to 0x1 and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DayHoursBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the bindings array size: slot 0 is the root ConstraintLayout, and slots 1 and 2 hold
    // the IDs mapped above.
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DayHoursBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so clearing the mask is enough for hasPendingBindings to return
    // false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
