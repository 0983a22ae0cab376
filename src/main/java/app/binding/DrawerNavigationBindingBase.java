/*
 * Base binding for the activity_app layout, holding its ConstraintLayout named drawerLayout, a
 * nested ProgressBinding and the bottom navigation bar. It declares no variables or setters, so it
 * only exposes these members, and inflate creates it with no parent and nothing attached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class DrawerNavigationBindingBase extends BaseViewBinding {

  public static final int variableId;
  public final ConstraintLayout drawerLayout;
  /**
   * A binding object rather than a view, so the views inside it are reached through this field.
   */
  public final ProgressBinding layoutProgress;
  public final BottomNavigationView viewBottomNavigation;

  static {
    variableId = 0;
  }

  public DrawerNavigationBindingBase(
      Object inflation,
      View root,
      int localFieldCount,
      ConstraintLayout drawerLayout,
      ProgressBinding layoutProgress,
      BottomNavigationView viewBottomNavigation
  ) {
    super(inflation, root, localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutProgress = layoutProgress;
    this.viewBottomNavigation = viewBottomNavigation;
  }

  /** Inflates activity_app on its own (no parent), with the default binding component. */
  public static DrawerNavigationBindingBase inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_app, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
