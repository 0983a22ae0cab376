/*
 * Abstract data-binding holder for the cart screen. It exposes the included progress layout
 * binding, the cart RecyclerView and the showProgress variable. Subclasses implement
 * setShowProgress to push the value into the views, and inflate is the entry point for
 * fragment_cart.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CartBinding extends BaseViewBinding {
  public static final int VARIANT = 0;

  /**
   * A binding for the included progress layout, not a plain view.
   */
  public final ProgressBinding cartProgressBarLayout;

  public final RecyclerView cartRc;

  /**
   * Backing value for the showProgress variable; it is boxed, so it can be null.
   */
  public Boolean mShowProgress;

  public CartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBinding cartProgressBarLayout, RecyclerView cartRc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartProgressBarLayout = cartProgressBarLayout;
    this.cartRc = cartRc;
  }

  public abstract void setShowProgress(Boolean showProgress);

  /** Inflates fragment_cart into parent (added to it when attachToParent), with the default binding component. */
  public static CartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.fragment_cart, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
