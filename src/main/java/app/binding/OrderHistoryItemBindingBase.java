/*
 * Base binding for one order-history row: text views for the order id, date, description and
 * status, a reorder button, copy and arrow images, a separator view and a ConstraintLayout field
 * named orderRootView. Two variables feed it, a row UI model and a flag about the separator, each
 * with an abstract setter a concrete binding implements; the base itself only stores the views
 * passed to its constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ordershistory.history.OrderHistoryItemUiModel;

public abstract class OrderHistoryItemBindingBase extends BaseViewBinding {

  public static final int variableId;
  public final AppCompatImageView arrowImg;
  public final MaterialButton btnReorder;
  public final AppCompatImageView copyImg;
  public final MaterialTextView orderDateTxt;
  public final MaterialTextView orderDescTxt;
  public final MaterialTextView orderIdTxt;
  public final ConstraintLayout orderRootView;
  public final MaterialTextView orderStatusTxt;
  public final View separatorView;
  /**
   * Bound variables held in public non-final fields; the abstract setters below are where a
   * concrete binding receives new values.
   */
  public OrderHistoryItemUiModel mOrderHistoryUiModel;
  public Boolean mHideSeparatorView;

  static {
    variableId = 0;
  }

  public OrderHistoryItemBindingBase(
      Object inflation,
      View root,
      int localFieldCount,
      AppCompatImageView arrowImg,
      MaterialButton btnReorder,
      AppCompatImageView copyImg,
      MaterialTextView orderDateTxt,
      MaterialTextView orderDescTxt,
      MaterialTextView orderIdTxt,
      ConstraintLayout orderRootView,
      MaterialTextView orderStatusTxt,
      View separatorView
  ) {
    super(inflation, root, localFieldCount);
    this.arrowImg = arrowImg;
    this.btnReorder = btnReorder;
    this.copyImg = copyImg;
    this.orderDateTxt = orderDateTxt;
    this.orderDescTxt = orderDescTxt;
    this.orderIdTxt = orderIdTxt;
    this.orderRootView = orderRootView;
    this.orderStatusTxt = orderStatusTxt;
    this.separatorView = separatorView;
  }
  
  public abstract void setOrderHistoryUiModel(OrderHistoryItemUiModel OrderHistoryUiModel);
  
  public abstract void setHideSeparatorView(Boolean HideSeparatorView);
  
}
