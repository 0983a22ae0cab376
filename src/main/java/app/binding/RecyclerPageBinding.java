/*
 * Holds a page's back button, recycler and title views plus an mPath field. It offers an inflate
 * entry point fixed to the fragment_partners layout and the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerPageBinding extends BaseViewBinding {
  public final MaterialButton btnBack;

  public final RecyclerView recycler;

  public final MaterialTextView txtTitle;

  /**
   * No code in this class assigns mPath.
   */
  public String mPath;

  public static final int DEFAULT_VALUE = 0x0;

  public RecyclerPageBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton btnBack, RecyclerView recycler, MaterialTextView txtTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.recycler = recycler;
    this.txtTitle = txtTitle;
  }

  /** Inflates fragment_partners into parent (added to it when attachToParent), with the default binding component. */
  public static RecyclerPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns whatever component was set as the DataBindingUtil default, which
    // is null if none was set.
    return inflateInternal(inflater, R.layout.fragment_partners, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
