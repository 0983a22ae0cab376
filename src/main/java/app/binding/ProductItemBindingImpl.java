/*
 * Binding for a product card layout that has view ids but no binding expressions. The constructor
 * maps nine views, hands eight to the ProductCardBinding constructor and registers itself on the
 * root. Because nothing is bound, executeBindings only clears the dirty flag. invalidateAll sets
 * bit 1 and requests a rebind, so hasPendingBindings reports true until that pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class ProductItemBindingImpl extends ProductCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 8 come from these ids and slot 0 is the root, which matches the count of nine
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.thumbIV, 2);
        sViewsWithIds.put(R.id.descTV, 3);
        sViewsWithIds.put(R.id.descTV2, 4);
        sViewsWithIds.put(R.id.newPriceTV, 5);
        sViewsWithIds.put(R.id.oldPriceTV, 6);
        sViewsWithIds.put(R.id.customLabelTV, 7);
        sViewsWithIds.put(R.id.line1, 8);
    }

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slots 7, 3, 4,
        // 8, 5, 6, 2, 1.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4],
                (View) bindings[8], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6], (AppCompatImageView) bindings[2],
                (MaterialTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views, so the pass just clears the flags under the same
        // lock the other methods use.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
