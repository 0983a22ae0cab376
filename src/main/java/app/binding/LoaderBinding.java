/*
 * Abstract binding for the loader_row layout that exposes its ContentLoadingProgressBar. It
 * declares no bindable variables, and inflate builds the layout with the default binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderBinding extends BaseViewBinding {
  public static final int VARIANT = 0;

  /**
   * The subclass fills this from slot 1 of the binding array.
   */
  public final ContentLoadingProgressBar loader;

  public LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  /** Inflates loader_row into parent (added to it when attachToParent), with the default binding component. */
  public static LoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.loader_row, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
