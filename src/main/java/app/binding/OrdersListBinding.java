/*
 * Binds an orders list screen that includes a no-orders layout. setNoOrdersFound sets bit 0x1 and
 * requests a rebind; executeBindings forwards the value to the included binding and then runs that
 * binding's own pending work. invalidateAll sets bit 0x2 and also invalidates the include, so both
 * paths reach the nested layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

public class OrdersListBinding extends OrderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Slot 0 is the root ConstraintLayout, its include of
        // view_no_orders_found_layout lands in slot 1, and slots 2 to 4 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_no_orders_found_layout"}, new int[] {1}, new int[] {com.elnevik.storefrontapp.R.layout.view_no_orders_found_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    private final NoOrdersBinding mboundView0;
    private final ConstraintLayout mboundView01;
    private long mDirtyFlags = -1L;
    public OrdersListBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 5, sIncludes, sViewsWithIds));
    }
    private OrdersListBinding(DataBindingComponent root, View view
            , Object[] bindings) {
        super(root, view, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.mboundView0 = (NoOrdersBinding) bindings[1];
        // Registers the included binding as a child of this one, so its rebinds run together with
        // this binding's.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNoOrdersFound(Boolean NoOrdersFound) {
        this.mNoOrdersFound = NoOrdersFound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean noOrdersFound = mNoOrdersFound;

        // Mask 0x3 covers both a setNoOrdersFound call (0x1) and invalidateAll (0x2). For example,
        // after invalidateAll alone the current value, possibly null, is still pushed into the
        // include.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setNoOrdersFound(noOrdersFound);
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        super.requestRebind();
    }
}
