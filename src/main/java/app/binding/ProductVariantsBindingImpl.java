/*
 * Concrete binding for the variants dialog layout, which has view ids but no binding expressions.
 * The constructor maps five slots, passes the four views with ids to ProductVariantsBinding and
 * tags the root with this binding. executeBindings only clears the dirty flag that invalidateAll
 * sets, so the class holds views and tracks pending state but writes nothing to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class ProductVariantsBindingImpl extends ProductVariantsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 4 and slot 0 is the root ConstraintLayout, hence the count of five
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 1);
        sViewsWithIds.put(R.id.variants_recycler, 2);
        sViewsWithIds.put(R.id.viewSeparator, 3);
        sViewsWithIds.put(R.id.custom_fields_recycler, 4);
    }

    public ProductVariantsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    private ProductVariantsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 4 goes first and slot 2 third because arguments follow the base constructor's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4],
                (MaterialTextView) bindings[1], (RecyclerView) bindings[2], (View) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            // A single bit is enough, because executeBindings tests no masks.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
