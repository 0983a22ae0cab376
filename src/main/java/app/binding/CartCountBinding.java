/*
 * Holds the count text and cart image views of a cart badge and an mCount field, which no code in
 * this class assigns.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CartCountBinding extends BaseViewBinding {
  public final MaterialTextView countTxt;

  public final AppCompatImageView imgCart;

  public Integer mCount;

  public CartCountBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView countTxt, AppCompatImageView imgCart) {
    super(bindingComponent, root, localFieldCount);
    this.countTxt = countTxt;
    this.imgCart = imgCart;
  }
}
