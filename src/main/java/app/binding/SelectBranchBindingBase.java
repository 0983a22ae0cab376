/*
 * Declares the three toolbar views shared by branch-selection layouts: menu image, branch text and
 * toolbar. BranchToolbarBinding supplies them from its mapped view slots, and they are stored
 * after BaseViewBinding is initialised.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class SelectBranchBindingBase extends BaseViewBinding {

  public SelectBranchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMenu, MaterialTextView selectBranchTxt, MaterialToolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.selectBranchTxt = selectBranchTxt;
    this.toolbar = toolbar;
  }

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final MaterialTextView selectBranchTxt;

  @NonNull
  public final MaterialToolbar toolbar;
}
