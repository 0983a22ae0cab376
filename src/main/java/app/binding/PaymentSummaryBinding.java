/*
 * Concrete binding for a payment summary layout that embeds an included view_payment_item layout
 * as a child BasketTotalBinding. The constructor links that child as a contained binding, and
 * invalidateAll, hasPendingBindings and executeBindings each forward to it, so the child rebinds
 * together with this one. This binding has no expressions of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class PaymentSummaryBinding extends PaymentSummaryBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits under slot 0, and its binding lands in slot 1 of the six-entry array, which
    // the constructor casts to BasketTotalBinding.
    sIncludes.setIncludes(
        0, new String[] {"view_payment_item"}, new int[] {1}, new int[] {R.layout.view_payment_item});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.paymentSummaryTxt, 2);
    sViewsWithIds.put(R.id.layoutAdjustments, 3);
    sViewsWithIds.put(R.id.totalTxt, 4);
    sViewsWithIds.put(R.id.totalValueTxt, 5);
  }

  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;

  public PaymentSummaryBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(
    bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PaymentSummaryBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Views come from slots 3, 1, 2, 4 and 5 in parameter order. Slot 1 holds the included
    // binding, not a plain view.
    super(
        bindingComponent,
        root,
        1,
        (LinearLayoutCompat) bindings[3],
        (BasketTotalBinding) bindings[1],
        (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[4],
        (MaterialTextView) bindings[5]);
    setContainedBinding(layoutBasketTotal);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Cascades, so a full invalidation of this layout also refreshes the included one.
    layoutBasketTotal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this binding too.
    if (layoutBasketTotal.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass.
    executeBindingsOn(layoutBasketTotal);
  }
}
