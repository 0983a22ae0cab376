/*
 * Abstract binding base that exposes the branch toolbar's menu icon, branch label and toolbar as
 * public final fields, which a subclass supplies through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the branch toolbar binding: holds the menu icon, branch label and toolbar, and declares
 * no variables.
 */
public abstract class BranchToolbarFragmentBindingBase extends BaseViewBinding {
  public final AppCompatImageView imgMenu;

  public final MaterialTextView selectBranchTxt;

  public final MaterialToolbar toolbar;

  public BranchToolbarFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMenu, MaterialTextView selectBranchTxt, MaterialToolbar toolbar) {
    // The base class receives the component, root and field count, and the subclass supplies the
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so each binding keeps the views it was created with
    // for its whole life.
    this.imgMenu = imgMenu;
    this.selectBranchTxt = selectBranchTxt;
    this.toolbar = toolbar;
  }
}
