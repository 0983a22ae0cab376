/*
 * Binds a progress layout whose only view is the root FrameLayout and which has no data variables.
 * The constructor maps the root, tags it and requests a rebind, and executeBindings only clears
 * the dirty flags because there is nothing to write to the views.
 */
package app.binding;

import android.view.View;

import com.elnevik.storefrontapp.R;

public class ProgressBindingImpl extends ProgressBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot is enough because the root FrameLayout is the only view the base class
        // needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.layoutProgress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, so after invalidateAll hasPendingBindings reports true
                // until the next executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables there is nothing to apply; clearing the flags is all that makes
        // hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
