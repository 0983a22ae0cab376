/*
 * Binds a toolbar layout whose root is an AppBarLayout and exposes its toolbar, menu image and
 * branch-selection text. It has no bound variables, so its dirty flag only records that a rebind
 * was requested, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elnevik.storefrontapp.R;

public class BranchToolbarFragmentBinding extends BranchToolbarFragmentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and the constructor hands slots 2, 3 and 1 to the base class in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgMenu, 2);
        sViewsWithIds.put(R.id.selectBranchTxt, 3);
    }

    private final AppBarLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    public BranchToolbarFragmentBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, sIncludes, sViewsWithIds));
    }
    private BranchToolbarFragmentBinding(DataBindingComponent root, View view
            , Object[] bindings) {
        super(root, view, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the view under the dataBinding key, so the binding can be found
        // again from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
