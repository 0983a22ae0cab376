/*
 * Abstract data-binding base for the fragment_basket layout: it keeps final references to a
 * button, a fragment container, an empty-state ConstraintLayout and four text views, plus a
 * bindable empty-basket flag. CartFragmentBinding supplies the views positionally from its
 * bindings array and implements setIsEmptyBasket. inflate routes the layout through
 * inflateInternal with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CartBaseBinding extends BaseViewBinding {

  public static final int DEFAULT_FLAG = 0;

  @NonNull public final com.google.android.material.button.MaterialButton checkoutBtn;

  @NonNull public final androidx.fragment.app.FragmentContainerView fragmentCartContainer;

  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layoutEmptyBasket;

  @NonNull public final com.google.android.material.textview.MaterialTextView totalPriceTxt;

  @NonNull public final com.google.android.material.textview.MaterialTextView totalTxt;

  @NonNull public final com.google.android.material.textview.MaterialTextView txtEmpty;

  @NonNull public final com.google.android.material.textview.MaterialTextView txtTitle;

  /**
   * Boxed, so three states exist, and CartFragmentBinding treats true, false and null differently.
   * Assigning the field directly marks nothing dirty; setIsEmptyBasket does.
   */
  @Bindable public Boolean mIsEmptyBasket;

  /**
   * Argument order is fixed by the casts in CartFragmentBinding's constructor. Reordering
   * parameters here without changing those indexes would put views in the wrong fields or fail a
   * cast.
   */
  public CartBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton checkoutBtn,
      androidx.fragment.app.FragmentContainerView fragmentCartContainer,
      androidx.constraintlayout.widget.ConstraintLayout layoutEmptyBasket,
      com.google.android.material.textview.MaterialTextView totalPriceTxt,
      com.google.android.material.textview.MaterialTextView totalTxt,
      com.google.android.material.textview.MaterialTextView txtEmpty,
      com.google.android.material.textview.MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutBtn = checkoutBtn;
    this.fragmentCartContainer = fragmentCartContainer;
    this.layoutEmptyBasket = layoutEmptyBasket;
    this.totalPriceTxt = totalPriceTxt;
    this.totalTxt = totalTxt;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsEmptyBasket(@Nullable Boolean IsEmptyBasket);

  /** Inflates fragment_basket into parent (added to it when attachToParent), with the default binding component. */
  public static CartBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent may return null when no component was registered for the whole
    // application.
    return inflateInternal(inflater, R.layout.fragment_basket, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
