/*
 * Holds the views of a placeholder product card whose layout has no expressions. The image frame,
 * image, title and two price texts are found by id and handed to BaseProductItemBinding. The dirty
 * flags exist only so that hasPendingBindings reports work until the first executeBindings, which
 * clears them without writing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.utils.SquareFrameLayout;

/**
 * Product item binding with no binding expressions: it only maps views by id, so executeBindings
 * has nothing to apply.
 */
public class ShimmerGridCardBinding extends BaseProductItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices must match the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.imgLayout, 1);
        sViewsWithIds.put(R.id.thumbIV, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.newPriceTV, 4);
        sViewsWithIds.put(R.id.oldPriceTV, 5);
    }

    private final ConstraintLayout mboundView0;

    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The views are cast in the base constructor's parameter order. For example, newPriceTV in
     * slot 4 is the second view passed.
     */
    private ShimmerGridCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SquareFrameLayout) bindings[1]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (MaterialTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root is cleared here. The other five views are located through sViewsWithIds.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /*
     * Executes pending binding objects updates
     */
    @Override
    public void executeBindings() {
        // Only clears the flags so hasPendingBindings turns false after a rebind.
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
        }
        return false;
    }

    /**
     * Six slots: the root plus the five id-only views.
     */
    public ShimmerGridCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(
                component, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to keep hasPendingBindings true until the requested rebind
            // runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
