/*
 * Binds a layout whose only mapped view is a root ConstraintLayout and which has no variables. Its
 * dirty flag therefore records only whether executeBindings has run since the last invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevik.storefrontapp.R;

public class ConstraintOnlyBindingImpl extends ConstraintOnlyBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id-only views, mapBindings fills just slot 0, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ConstraintOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ConstraintOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit is invalidate-all, so hasPendingBindings() reports pending work until the first executeBindings().
            mDirtyFlags = 0x1L;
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
        synchronized(this) {
            // Nothing to apply; clearing the flags alone makes hasPendingBindings() return false.
            mDirtyFlags = 0;
        }
    }
}
