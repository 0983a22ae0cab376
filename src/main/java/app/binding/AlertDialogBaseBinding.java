/*
 * Abstract data-binding base for the fragment_generic_dialog layout: it holds final references to
 * four buttons, two images and two text views, plus a bindable cancelable flag. AlertDialogBinding
 * maps the inflated views into an array, passes them to the constructor in parameter order, and
 * implements setIsCancelable to store the flag and schedule a rebind. inflate routes the layout
 * through inflateInternal with the default binding component.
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

public abstract class AlertDialogBaseBinding extends BaseViewBinding {

  public static final int DEFAULT_FLAG = 0;

  /**
   * Each view field is final and set once by the constructor, so code may keep these references
   * for the life of the binding.
   */
  @NonNull public final com.google.android.material.button.MaterialButton btnNegative;

  @NonNull public final com.google.android.material.button.MaterialButton btnNegativeColumn;

  @NonNull public final com.google.android.material.button.MaterialButton btnPositive;

  @NonNull public final com.google.android.material.button.MaterialButton btnPositiveColumn;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView imgClose;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView imgIcon;

  @NonNull public final com.google.android.material.textview.MaterialTextView txtMessage;

  @NonNull public final com.google.android.material.textview.MaterialTextView txtTitle;

  /**
   * Boxed, so null is allowed, and AlertDialogBinding unboxes null as false. Writing the field
   * directly marks nothing dirty, so use setIsCancelable for the views to update.
   */
  @Bindable public Boolean mIsCancelable;

  /**
   * The first three arguments pass straight to BaseViewBinding. The view arguments must keep this
   * order, because the subclass supplies them positionally from its bindings array.
   */
  public AlertDialogBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNegative,
      com.google.android.material.button.MaterialButton btnNegativeColumn,
      com.google.android.material.button.MaterialButton btnPositive,
      com.google.android.material.button.MaterialButton btnPositiveColumn,
      androidx.appcompat.widget.AppCompatImageView imgClose,
      androidx.appcompat.widget.AppCompatImageView imgIcon,
      com.google.android.material.textview.MaterialTextView txtMessage,
      com.google.android.material.textview.MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnNegativeColumn = btnNegativeColumn;
    this.btnPositive = btnPositive;
    this.btnPositiveColumn = btnPositiveColumn;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsCancelable(@Nullable Boolean IsCancelable);

  /** Inflates fragment_generic_dialog into parent (added to it when attachToParent), with the default binding component. */
  public static AlertDialogBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent yields the component registered with
    // DataBindingUtil.setDefaultComponent, or null when none was registered.
    return inflateInternal(inflater, R.layout.fragment_generic_dialog, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
