/*
 * Abstract binding for an update dialog with skip and update-now buttons and two text views. It
 * carries forceUpdate, title and body variables. Subclasses implement the three setters, and the
 * getters here return the stored fields as they are.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UpdateDialogBinding extends BaseViewBinding {
  public static final int VARIANT = 0;

  public final MaterialButton skipBtn;

  public final MaterialTextView titleTxt;

  public final MaterialTextView titleTxt2;

  public final MaterialButton updateNowBtn;

  /**
   * Boxed and null until assigned, so isForceUpdate can return null; a caller that unboxes it must
   * handle that case.
   */
  public Boolean mForceUpdate;

  public String mTitle;

  /**
   * mTitle and mBody are likewise null until assigned, and getTitle and getBody return them
   * unchanged.
   */
  public String mBody;

  public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton skipBtn, MaterialTextView titleTxt, MaterialTextView titleTxt2,
      MaterialButton updateNowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipBtn = skipBtn;
    this.titleTxt = titleTxt;
    this.titleTxt2 = titleTxt2;
    this.updateNowBtn = updateNowBtn;
  }

  public abstract void setForceUpdate(Boolean forceUpdate);

  public abstract void setTitle(String title);

  public abstract void setBody(String body);

  public Boolean isForceUpdate() {
    return mForceUpdate;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getBody() {
    return mBody;
  }
}
