/*
 * Binds a page made of a title text view, a back button and a RecyclerView inside a
 * ConstraintLayout, with no data variables. All three child views are found by their IDs, and
 * executeBindings only clears the dirty flags.
 */
package app.binding;

import android.view.View;

import com.elnevik.storefrontapp.R;

public class TitledRecyclerBindingImpl extends RecyclerPageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the title to slot 1, the back button to slot 2 and the recycler to slot 3; slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitledRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitledRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the back button, recycler and title in that order, which is
        // why the slots are passed as 2, 3, 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit exists here; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 2L;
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
        // Clears the flags without touching any view, since this layout has no bound variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
