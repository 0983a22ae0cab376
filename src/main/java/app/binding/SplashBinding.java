/*
 * Binds a splash layout that embeds state_layout, exposing the logo, app name, hint and progress
 * views through SplashBindingBase. The included StateLayoutBinding is registered as a contained
 * binding. Each of executeBindings, hasPendingBindings and invalidateAll handles this binding's
 * own flag and then forwards to that child, so the child is rebound, reported and invalidated
 * together with its parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class SplashBinding extends SplashBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout boundView0;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[] { "state_layout" }, new int[] { 1 }, new int[] { R.layout.state_layout });
        // State_layout is included at slot 1 under root slot 0; the ids below fill slots 2 to 5 of
        // the six-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoIV, 2);
        sViewsWithIds.put(R.id.appNameTV, 3);
        sViewsWithIds.put(R.id.hintTV, 4);
        sViewsWithIds.put(R.id.progressSplash, 5);
    }

    private SplashBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (StateLayoutBinding) bindings[1], (AppCompatImageView) bindings[2], (ProgressBar) bindings[5]);
        this.mDirtyFlags = -1L;
        // Registers layoutState as a child of this binding before the first invalidation reaches
        // it.
        super.setContainedBinding(this.layoutState);
        (this.boundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public SplashBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, SplashBinding.sIncludes, SplashBinding.sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.layoutState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child is asked outside the lock; this binding is pending when either its own flag or
        // the child's is set.
        return this.layoutState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's own "all" bit, then invalidates the child separately so both are
            // rebuilt on the next pass.
            this.mDirtyFlags = 2L;
        }
        this.layoutState.invalidateAll();
        requestRebind();
    }
}
