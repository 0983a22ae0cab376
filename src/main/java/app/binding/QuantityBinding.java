/*
 * Abstract binding for a quantity stepper with minus and plus buttons and a text view. It holds
 * the boxed quantity variable, and setQuantity in the subclass stores the value and schedules the
 * text update.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class QuantityBinding extends BaseViewBinding {
  public final MaterialButton btnMinus;

  public final MaterialButton btnPlus;

  public final MaterialTextView textView;

  /**
   * Boxed, so it may be null until a quantity is set.
   */
  public Integer mQuantity;

  public QuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMinus, MaterialButton btnPlus, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.textView = textView;
  }

  public abstract void setQuantity(Integer quantity);
}
