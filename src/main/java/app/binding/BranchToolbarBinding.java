/*
 * Binds a layout whose root is an AppBarLayout holding a toolbar, a menu image and a branch text,
 * with no bound variables. The public constructor lets mapBindings fill a four-slot view array and
 * the private one hands slots 2, 3 and 1 to SelectBranchBindingBase. The dirty flags only record
 * whether a rebind is pending, because executeBindings has nothing to set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elnevik.storefrontapp.R;

public class BranchToolbarBinding extends SelectBranchBindingBase {
    
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the array mapBindings fills; these slot numbers must match
     * the indices the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray temp = new SparseIntArray();
        temp.put(R.id.toolbar, 1);
        temp.put(R.id.imgMenu, 2);
        temp.put(R.id.selectBranchTxt, 3);
        sViewsWithIds = temp;
    }
    @NonNull
    private final AppBarLayout mboundView0;

    public BranchToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 covers slot 0 for the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BranchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clearing the tag mapBindings used to find the root, then storing this binding under
        // R.id.dataBinding, lets the binding be fetched from the root view later.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already run by now, so this replaces the all-ones start value
        // with 0x1 and requests the first pass.
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so a pass only clears the pending state.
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
            // 0x1 is the only flag; any non-zero value keeps hasPendingBindings true until
            // executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
