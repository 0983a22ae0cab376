/*
 * Concrete binding for the basket screen that drives four visibilities from one Boolean.
 * layoutEmptyBasket is VISIBLE only when the flag is true, while checkoutBtn, totalPriceTxt and
 * totalTxt are GONE only when the flag is null and VISIBLE for both true and false.
 * setIsEmptyBasket and invalidateAll set bits in a lock-guarded dirty mask and request a rebind;
 * executeBindings takes the mask, clears it and applies both expressions.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

public class CartFragmentBinding extends CartBaseBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Assigns IDs to slots 5 to 7 of the eight-entry bindings array. Slots 0 to 4 are cast below to
   * the root, the totals, the checkout button and the empty-state layout without appearing here.
   */
  @Nullable private static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtTitle, 5);
    sViewsWithIds.put(R.id.fragment_cart_container, 6);
    sViewsWithIds.put(R.id.txtEmpty, 7);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 marks everything pending until the constructor's invalidateAll sets 0x2. setIsEmptyBasket
   * sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public CartFragmentBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CartFragmentBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 3 is checkoutBtn, slot 4 layoutEmptyBasket,
    // slot 1 totalTxt and slot 2 totalPriceTxt.
    super(
        bindingComponent,
        root,
        0,
        (com.google.android.material.button.MaterialButton) bindings[3],
        (androidx.fragment.app.FragmentContainerView) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (com.google.android.material.textview.MaterialTextView) bindings[2],
        (com.google.android.material.textview.MaterialTextView) bindings[1],
        (com.google.android.material.textview.MaterialTextView) bindings[7],
        (com.google.android.material.textview.MaterialTextView) bindings[5]);
    // Tags are cleared on the root and on the four views whose visibility executeBindings sets.
    this.checkoutBtn.setTag(null);
    this.layoutEmptyBasket.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.totalPriceTxt.setTag(null);
    this.totalTxt.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // With the flag still null, the first pass hides the checkout button, both totals and the
    // empty-state layout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isEmptyBasket = mIsEmptyBasket;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyBasket = false;
    int androidxDatabindingViewDataBindingSafeUnboxIsEmptyBasketViewVISIBLEViewGONE = 0;
    boolean isEmptyBasketNull = false;
    int isEmptyBasketNullViewGONEViewVISIBLE = 0;

    // Both expressions share the 0x3 test. safeUnbox turns null into false, while the separate
    // null check keeps null distinguishable from false.
    if ((dirtyFlags & 0x3L) != 0) {



              // read androidx.databinding.ViewDataBinding.safeUnbox(IsEmptyBasket)
              androidxDatabindingViewDataBindingSafeUnboxIsEmptyBasket = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyBasket);
              // read IsEmptyBasket == null
              isEmptyBasketNull = isEmptyBasket == null;
        // Bits 0x10/0x20 and 0x4/0x8 record which branch each expression took. They live only in
        // the local copy for this pass and are not written back to mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxIsEmptyBasket) {
                    dirtyFlags |= 0x20L;
          }
          else {
                    dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(isEmptyBasketNull) {
                    dirtyFlags |= 0x8L;
          }
          else {
                    dirtyFlags |= 0x4L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(IsEmptyBasket) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsEmptyBasketViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyBasket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read IsEmptyBasket == null ? View.GONE : View.VISIBLE
        isEmptyBasketNullViewGONEViewVISIBLE = ((isEmptyBasketNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: TRUE shows the empty-state layout and keeps the checkout button and totals VISIBLE.
    // FALSE hides the empty-state layout and shows the other three. null hides all four views.
    if ((dirtyFlags & 0x3L) != 0) {

      this.checkoutBtn.setVisibility(isEmptyBasketNullViewGONEViewVISIBLE);
      this.layoutEmptyBasket.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEmptyBasketViewVISIBLEViewGONE);
      this.totalPriceTxt.setVisibility(isEmptyBasketNullViewGONEViewVISIBLE);
      this.totalTxt.setVisibility(isEmptyBasketNullViewGONEViewVISIBLE);
    }
  }

  @Override
  public void setIsEmptyBasket(@Nullable java.lang.Boolean IsEmptyBasket) {
    this.mIsEmptyBasket = IsEmptyBasket;
    synchronized (this) {
      // OR preserves a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

}
