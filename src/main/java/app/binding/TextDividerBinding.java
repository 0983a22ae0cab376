/*
 * Abstract data-binding base holding a divider View and a MaterialTextView, plus a bindable
 * page-name string that subclasses must accept through setPageName.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextDividerBinding extends BaseViewBinding {
  public static final int DEFAULT_FLAG = 0;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView text;

  /**
   * Nullable and public, so a direct write bypasses whatever setPageName does in a subclass.
   */
  @Bindable
  public String mPageName;

  public TextDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.text = text;
  }

  public abstract void setPageName(@Nullable String PageName);
}
