/*
 * Base binding for a list row with a name, a details line and an image; it declares no variables
 * or setters, so its public final fields only expose those three views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends BaseViewBinding {

  public static final int variableId;
  public final TextView details;
  public final ImageView imageView;
  public final TextView name;

  static {
    variableId = 0;
  }

  public ListItemBindingBase(
      Object inflation,
      View root,
      int localFieldCount,
      TextView details,
      ImageView imageView,
      TextView name
  ) {
    super(inflation, root, localFieldCount);
    this.details = details;
    this.imageView = imageView;
    this.name = name;
  }
  
}
