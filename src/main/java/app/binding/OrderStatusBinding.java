/*
 * Abstract binding for the order-tracking screen. Public final fields hold its buttons, images,
 * guideline, progress bar and text views. A single OrderUiModel variable carries the order shown.
 * setOrder is left to the concrete subclass, getOrder returns whatever mOrder holds (null until
 * set), and inflate builds the screen from fragment_order_tracking with the default binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ordertracking.OrderUiModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderStatusBinding extends BaseViewBinding {

  public static final int NONE;

  public final MaterialButton backToMainBtn;

  public final AppCompatImageView btnBack;

  public final Guideline guideline;

  public final AppCompatImageView orderImg;

  public final MaterialTextView orderMessageTxt;

  public final MaterialTextView orderSorryMessage;

  public final MaterialTextView orderStateTxt;

  public final MaterialTextView orderTimingInMinTxt;

  public final MaterialTextView orderTimingTxt;

  public final ProgressBar progressSplash;

  public final MaterialTextView txtTitle;

  /**
   * Order being displayed; written through the subclass's setOrder and read back by getOrder.
   */
  public OrderUiModel mOrder;

  static {
    NONE = 0;
  }

  /**
   * Stores the eleven views exactly as passed and binds no data itself; arguments are matched by
   * position.
   */
  public OrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backToMainBtn, AppCompatImageView btnBack, Guideline guideline,
      AppCompatImageView orderImg, MaterialTextView orderMessageTxt,
      MaterialTextView orderSorryMessage, MaterialTextView orderStateTxt,
      MaterialTextView orderTimingInMinTxt, MaterialTextView orderTimingTxt,
      ProgressBar progressSplash, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToMainBtn = backToMainBtn;
    this.btnBack = btnBack;
    this.guideline = guideline;
    this.orderImg = orderImg;
    this.orderMessageTxt = orderMessageTxt;
    this.orderSorryMessage = orderSorryMessage;
    this.orderStateTxt = orderStateTxt;
    this.orderTimingInMinTxt = orderTimingInMinTxt;
    this.orderTimingTxt = orderTimingTxt;
    this.progressSplash = progressSplash;
    this.txtTitle = txtTitle;
  }

  /**
   * Declared here so callers can set the order without knowing the concrete subclass.
   */
  public abstract void setOrder(OrderUiModel Order);

  /**
   * Returns the stored model, not anything read from the views, so it may be null.
   */
  public OrderUiModel getOrder() {
    return mOrder;
  }

  /** Inflates fragment_order_tracking into parent (added to it when attachToParent), with the default binding component. */
  public static OrderStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.fragment_order_tracking, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
