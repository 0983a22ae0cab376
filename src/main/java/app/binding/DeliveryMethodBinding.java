/*
 * Abstract binding for the delivery-method layout. It holds the layout's views as public final
 * fields and four Boolean variables whose setters a concrete subclass implements. The getters
 * return whatever each field holds, which is null until set. inflate builds an instance from
 * fragment_delivery_method through inflateInternal with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class DeliveryMethodBinding extends BaseViewBinding {

  public static final int NONE;

  public final View divider;

  public final FrameLayout fragmentSelectedContainer;

  public final ConstraintLayout layoutDeliveryMethod;

  public final ExpandableLayout layoutExpandable;

  public final ConstraintLayout layoutTitle;

  /**
   * Binding of an included progress layout rather than a plain view.
   */
  public final ProgressBinding progress;

  public final RecyclerView recyclerOptions;

  public final MaterialTextView titleTxt;

  /**
   * Bound flags written by the subclass setters and read back through the getters below; each is
   * null until first set.
   */
  public Boolean mIsDone;

  public Boolean mIsExpanded;

  public Boolean mShowProgress;

  public Boolean mShowRequiredTxt;

  static {
    NONE = 0;
  }

  /**
   * Stores the views exactly as passed; arguments are assigned by position, so callers must match
   * the parameter order.
   */
  public DeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout fragmentSelectedContainer, ConstraintLayout layoutDeliveryMethod,
      ExpandableLayout layoutExpandable, ConstraintLayout layoutTitle, ProgressBinding progress,
      RecyclerView recyclerOptions, MaterialTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fragmentSelectedContainer = fragmentSelectedContainer;
    this.layoutDeliveryMethod = layoutDeliveryMethod;
    this.layoutExpandable = layoutExpandable;
    this.layoutTitle = layoutTitle;
    this.progress = progress;
    this.recyclerOptions = recyclerOptions;
    this.titleTxt = titleTxt;
  }

  /**
   * Left to the concrete subclass; callers set values through these setters rather than writing
   * the fields.
   */
  public abstract void setIsDone(Boolean IsDone);

  public abstract void setIsExpanded(Boolean IsExpanded);

  public abstract void setShowProgress(Boolean ShowProgress);

  public abstract void setShowRequiredTxt(Boolean ShowRequiredTxt);


  /**
   * Returns the stored value, not a value read from the views, so it may be null.
   */
  public Boolean getIsDone() {

      return mIsDone;

  }


  public Boolean getIsExpanded() {

      return mIsExpanded;

  }


  public Boolean getShowProgress() {

      return mShowProgress;

  }


  public Boolean getShowRequiredTxt() {

      return mShowRequiredTxt;

  }

  /** Inflates fragment_delivery_method into parent (added to it when attachToParent), with the default binding component. */
  public static DeliveryMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.fragment_delivery_method, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
