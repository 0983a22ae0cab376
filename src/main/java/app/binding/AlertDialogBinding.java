/*
 * Binds the generic alert dialog layout through AlertDialogBaseBinding and keeps a single
 * expression: imgClose is VISIBLE when the cancelable flag is true and GONE when it is false or
 * null. A lock-guarded dirty bitmask links the calls: setIsCancelable and invalidateAll set bits
 * and request a rebind, and executeBindings takes and clears the bits before applying the
 * visibility.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

public class AlertDialogBinding extends AlertDialogBaseBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Assigns view IDs to slots 2 through 8 of the nine-entry bindings array. Slots 0 and 1, cast
   * below to the root ConstraintLayout and imgClose, are not in this table.
   */
  @Nullable private static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgIcon, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.txtMessage, 4);
    sViewsWithIds.put(R.id.btnPositive, 5);
    sViewsWithIds.put(R.id.btnNegative, 6);
    sViewsWithIds.put(R.id.btnPositiveColumn, 7);
    sViewsWithIds.put(R.id.btnNegativeColumn, 8);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding reports pending work at once. Bit 0x1 marks a
   * changed mIsCancelable and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public AlertDialogBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AlertDialogBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Zero local fields are observed. Slots do not follow parameter order: slot 6 becomes
    // btnNegative and slot 5 btnPositive, so the ID table above and these indexes must change
    // together.
    super(
        bindingComponent,
        root,
        0,
        (com.google.android.material.button.MaterialButton) bindings[6],
        (com.google.android.material.button.MaterialButton) bindings[8],
        (com.google.android.material.button.MaterialButton) bindings[5],
        (com.google.android.material.button.MaterialButton) bindings[7],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (com.google.android.material.textview.MaterialTextView) bindings[4],
        (com.google.android.material.textview.MaterialTextView) bindings[3]);
    this.imgClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Guarantees a first pass even if setIsCancelable is never called. mIsCancelable is then null,
    // unboxes to false, and imgClose starts GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced. 0x2 alone still passes the 0x3 test
      // in executeBindings.
      mDirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a concurrent setter either lands in this pass or
      // sets a fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isCancelable = mIsCancelable;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsCancelable = false;
    int androidxDatabindingViewDataBindingSafeUnboxIsCancelableViewVISIBLEViewGONE = 0;

    // Mask 0x3 re-evaluates the expression after either a setter change or a full invalidation.
    // With neither bit set, the views are left untouched.
    if ((dirtyFlags & 0x3L) != 0) {



              // read androidx.databinding.ViewDataBinding.safeUnbox(IsCancelable)
              androidxDatabindingViewDataBindingSafeUnboxIsCancelable = androidx.databinding.ViewDataBinding.safeUnbox(isCancelable);
        if((dirtyFlags & 0x3L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxIsCancelable) {
                    dirtyFlags |= 0x8L;
          }
          else {
                    dirtyFlags |= 0x4L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(IsCancelable) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsCancelableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsCancelable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.imgClose.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCancelableViewVISIBLEViewGONE);
    }
  }

  @Override
  public void setIsCancelable(@Nullable java.lang.Boolean IsCancelable) {
    this.mIsCancelable = IsCancelable;
    synchronized (this) {
      // OR keeps bits already pending, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change right away, while the views change only when the requested
    // rebind runs executeBindings.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

}
