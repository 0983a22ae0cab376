/*
 * Binds loader_row. The constructor maps the root FrameLayout into slot 0 and the progress bar
 * into slot 1, tags itself onto the root and requests a rebind. There are no variables, so
 * executeBindings only clears the dirty flag and writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.elnevik.storefrontapp.R;

public class LoaderBindingImpl extends LoaderBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  /**
   * Only bit 0x1 is used, and invalidateAll sets it. The initial all-ones value keeps
   * hasPendingBindings true until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loader, 1);
  }

  public LoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 matches the absence of bindable variables.
    super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
