/*
 * Abstract data-binding base that only stores the name TextView supplied by NameBinding and
 * forwards the remaining constructor arguments to BaseViewBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NameBaseBinding extends BaseViewBinding {

  public static final int DEFAULT_FLAG = 0;

  public final android.widget.TextView name;

  public NameBaseBinding(
      Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }
}
