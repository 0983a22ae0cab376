package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a titled list page with a back button; mPath is its only variable.
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {
  public final MaterialButton btnBack;

  public final RecyclerView recycler;

  public final MaterialTextView txtTitle;

  public String mPath;

  /**
   * Set to 0 and not read by any code here.
   */
  public static final int DEFAULT_VALUE = 0x0;

  public RecyclerPageBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton btnBack, RecyclerView recycler, MaterialTextView txtTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.recycler = recycler;
    this.txtTitle = txtTitle;
  }
}
