/*
 * Base for a data-binding item that shows a custom field's name, price and a required marker in
 * three text views, driven by three variables: the field item, a currency string and a flag for
 * the required text. Concrete subclasses supply the setters, and the static inflate builds an
 * instance from the layout with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.CustomField;

public abstract class CustomFieldItemBindingBase extends BaseViewBinding {

  public static final int variableId;
  public final MaterialTextView txtFieldName;
  public final MaterialTextView txtPrice;
  public final MaterialTextView txtRequired;
  /**
   * Current values of the bound variables, kept in public non-final fields; the abstract setters
   * below are the entry points a concrete binding implements to change them.
   */
  public Boolean mShowRequiredTxt;
  public CustomField mItem;
  public String mCurrency;

  static {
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
  

  /** Inflates view_product_custom_fields_title into parent (added to it when attachToParent), with the default binding component. */
  public static CustomFieldItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.view_product_custom_fields_title, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
