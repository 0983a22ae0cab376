/*
 * Binds a layout with a ConstraintLayout root, a divider view and a text view whose text follows
 * the page name. The constructor maps the views into a three-slot array, tags itself onto the root
 * and marks everything dirty. setPageName sets a dirty bit and requests a rebind, and
 * executeBindings then copies the page name into the text view when any relevant bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class DividerTextBinding extends TextDividerBinding {
  private static final IncludedLayouts sIncludes;

  /**
   * Only the divider is found by id and goes to slot 2; the root fills slot 0 and the text view
   * slot 1.
   */
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a changed page name and bit 0x2 a full invalidation. It starts as all ones, so
   * bindings count as pending until the constructor resets it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
  }

  public DividerTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DividerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[2], (MaterialTextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public void setPageName(String PageName) {
    this.mPageName = PageName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setPageName racing this pass is either
      // seen now or leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pageName = mPageName;
    // Either bit triggers the write. For example, flags of 0x2 right after construction set the
    // text from a page name that may still be null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, pageName);
    }
  }
}
