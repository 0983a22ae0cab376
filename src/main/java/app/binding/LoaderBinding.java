package app.binding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding wrapping a single progress bar with no bound variables.
 */
public abstract class LoaderBinding extends ViewDataBinding {
  public static final int VARIANT = 0;

  public final ContentLoadingProgressBar loader;

  public LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }
}
