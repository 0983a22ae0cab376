/*
 * Holds the views of a toolbar header inside an AppBarLayout: a menu image, a title and a
 * select-branch text, exposed through the base class. It binds no variables. executeBindings only
 * clears the pending flag, and every view keeps whatever the layout or calling code sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elnevik.storefrontapp.R;

public class SelectBranchToolbarBinding extends BaseToolbarSelectBranchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each id to its slot in the bindings array: toolbar 1, imgMenu 2, title 3,
        // selectBranchTxt 4. The constructor reads the same slots, so changing one side requires
        // changing the other; the super call passes them in the base constructor's order, not slot
        // order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.imgMenu, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.selectBranchTxt, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final AppBarLayout appBarLayout;

    private SelectBranchToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        this.appBarLayout = (AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public SelectBranchToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root AppBarLayout in slot 0 plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
