package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.CustomField;

/**
 * View references for a custom-field row plus its three bound variables. The variables are public,
 * non-final and boxed or reference types, so each may be null.
 */
public abstract class CustomFieldItemBindingBase extends ViewDataBinding {

  public static final int variableId;
  public final MaterialTextView txtFieldName;
  public final MaterialTextView txtPrice;
  public final MaterialTextView txtRequired;
  public Boolean mShowRequiredTxt;
  public CustomField mItem;
  public String mCurrency;

  static {
    // The only assignment, so variableId is always 0.
    variableId = 0;
  }

  public CustomFieldItemBindingBase(
      Object inflation,
      View root,
      int localFieldCount,
      MaterialTextView txtFieldName,
      MaterialTextView txtPrice,
      MaterialTextView txtRequired
  ) {
    super(inflation, root, localFieldCount);
    this.txtFieldName = txtFieldName;
    this.txtPrice = txtPrice;
    this.txtRequired = txtRequired;
  }
  
  public abstract void setShowRequiredTxt(Boolean showRequiredTxt);
  
  public abstract void setItem(CustomField Item);
  
  public abstract void setCurrency(String Currency);
  
}
