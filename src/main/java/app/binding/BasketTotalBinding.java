/*
 * Holds the two text views of a basket total row and the title and value fields that the getters
 * return. Storing a new title or value is left to subclasses through the abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BasketTotalBinding extends BaseViewBinding {
  public final MaterialTextView basketTotalTxt;

  public final MaterialTextView basketTotalValueTxt;

  /**
   * getValue returns this field as it is. Nothing in this class assigns it, so it stays null until
   * a subclass or caller sets it.
   */
  public String mValue;

  public String mTitle;

  public static final int DEFAULT_VALUE = 0x0;

  public BasketTotalBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView basketTotalTxt, MaterialTextView basketTotalValueTxt) {
    super(bindingComponent, root, localFieldCount);
    this.basketTotalTxt = basketTotalTxt;
    this.basketTotalValueTxt = basketTotalValueTxt;
  }

  public abstract void setValue(String Value);

  public abstract void setTitle(String Title);


  public String getValue() {

      return mValue;

  }


  public String getTitle() {

      return mTitle;

  }
}
