/*
 * Binds a quantity stepper. The constructor maps the root into slot 0, the text view into slot 1
 * and the buttons into slots 2 and 3, then invalidates all. setQuantity stores the value, sets a
 * dirty bit and requests a rebind. executeBindings turns the quantity into a string and sets it on
 * the text view. The buttons receive no bindings in this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class QuantityControlBinding extends QuantityBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new quantity and 0x2 a full invalidation. The all-ones start is replaced by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnMinus, 2);
    sViewsWithIds.put(R.id.btnPlus, 3);
  }

  public QuantityControlBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private QuantityControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3],
        (MaterialTextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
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
  public void setQuantity(Integer Quantity) {
    this.mQuantity = Quantity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers with property id 38, and only then schedules the rebind.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    final long dirtyFlags;
    // The flags are snapshotted and cleared under the lock, so a setQuantity racing this pass is
    // either seen now or leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer quantity = mQuantity;
    String textViewJavaLangStringValueOfQuantity = null;
    // For example, after setQuantity(3) the flags are 0x1, the mask matches and the text becomes
    // "3". Right after construction the flags are 0x2, which also matches.
    if ((dirtyFlags & 0x3L) != 0) {
      // a null quantity is shown as 0
      textViewJavaLangStringValueOfQuantity = String.valueOf(safeUnbox(quantity));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewJavaLangStringValueOfQuantity);
    }
  }
}
