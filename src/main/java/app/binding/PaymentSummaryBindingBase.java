/*
 * Holds the views of the payment summary layout for its subclasses: an adjustments container, the
 * nested basket-total binding and three text views. The constructor passes the binding component,
 * root and observed field count to BaseViewBinding and stores each view once. Nothing here binds
 * data.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base class for the basket-total layout. layoutBasketTotal is a nested binding for an included
 * layout.
 */
public abstract class PaymentSummaryBindingBase extends BaseViewBinding {
  public final LinearLayoutCompat layoutAdjustments;

  /**
   * The included layout's views are reached through this binding rather than as fields of this
   * class.
   */
  public final BasketTotalBinding layoutBasketTotal;

  public final MaterialTextView paymentSummaryTxt;

  public final MaterialTextView totalTxt;

  public final MaterialTextView totalValueTxt;

  public PaymentSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutAdjustments, BasketTotalBinding layoutBasketTotal,
      MaterialTextView paymentSummaryTxt, MaterialTextView totalTxt,
      MaterialTextView totalValueTxt) {
    // Every field is final and set once here. Subclasses only read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdjustments = layoutAdjustments;
    this.layoutBasketTotal = layoutBasketTotal;
    this.paymentSummaryTxt = paymentSummaryTxt;
    this.totalTxt = totalTxt;
    this.totalValueTxt = totalValueTxt;
  }
}
