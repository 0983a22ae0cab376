/*
 * Concrete binding for a FrameLayout containing one name TextView. With no expressions,
 * invalidateAll and executeBindings only set and clear a single pending bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

public class NameBinding extends NameBaseBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.name, 1);
  }

  @NonNull private final android.widget.FrameLayout mboundView0;

  /**
   * -1 keeps the binding pending until invalidateAll narrows it to 0x1 and executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public NameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root FrameLayout at 0 and the name TextView at 1.
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root must be a FrameLayout, or the cast of slot 0 throws ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // No views change here; clearing the mask makes hasPendingBindings return false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
