/*
 * Binding for the drawer-navigation layout. The layout has no variables of its own. It wraps a
 * constraint-layout root, a bottom navigation view and an included full-screen progress layout
 * bound as a ProgressBinding. Its executeBindings, hasPendingBindings and invalidateAll each
 * forward to that included binding, so refreshing this binding also refreshes the progress view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elnevik.storefrontapp.R;

public class DrawerNavigationBinding extends DrawerNavigationBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        (sIncludes = new IncludedLayouts(3)).setIncludes(0, new String[] { "full_screen_progress" }, new int[] { 1 }, new int[] { R.layout.full_screen_progress });
        (sViewsWithIds = new SparseIntArray()).put(R.id.viewBottomNavigation, 2);
    }

    public DrawerNavigationBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, DrawerNavigationBinding.sIncludes, DrawerNavigationBinding.sViewsWithIds));
    }

    private DrawerNavigationBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 1, (ConstraintLayout)array[0], (ProgressBinding)array[1], (BottomNavigationView)array[2]);
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        // Registering the included binding ties its lifecycle to this one's.
        this.setContainedBinding(this.layoutProgress);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // There is nothing of its own to bind, so a pass only runs the included progress binding.
        executeBindingsOn(this.layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // Work is pending if either this binding or the included progress binding is dirty.
        if (this.layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so a full refresh reaches the progress view.
        this.layoutProgress.invalidateAll();
        this.requestRebind();
    }
}
