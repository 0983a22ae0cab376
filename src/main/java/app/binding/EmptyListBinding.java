/*
 * Builds the empty-list binding from an inflated ConstraintLayout root. mapBindings fills a
 * five-slot array: the root at 0, then lastItemLayout, line2, noItemsTV and line3 at 1 to 4. These
 * views are passed to the AbstractNoItemsBinding constructor. No variables are bound, so one dirty
 * bit tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class EmptyListBinding extends AbstractNoItemsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lastItemLayout, 1);
        VIEWS_WITH_IDS.put(R.id.line2, 2);
        VIEWS_WITH_IDS.put(R.id.noItemsTV, 3);
        VIEWS_WITH_IDS.put(R.id.line3, 4);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set) until invalidateAll() in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public EmptyListBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 5 covers the root slot plus the four ids in VIEWS_WITH_IDS. Adding an id there needs
        // this count raised.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent,
                view,
                5,
                INCLUDES,
                VIEWS_WITH_IDS
        ));
    }

    private EmptyListBinding(DataBindingComponent dataBindingComponent, View root, Object[] data) {
        // Arguments follow the superclass parameters, not slot order. Slot 2 (line2) and slot 4
        // (line3) come before slot 3 (noItemsTV), and swapping the two View slots would still
        // compile.
        super(dataBindingComponent,
                root,
                0,
                (ConstraintLayout) data[1],
                (View) data[2],
                (View) data[4],
                (MaterialTextView) data[3]
        );
        mboundView0 = (ConstraintLayout) data[0];
        mboundView0.setTag(null);
        // Keeps this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once mboundView0 and the superclass fields are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1 or the 0x1 set by invalidateAll, means pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flag is all executeBindings does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, after the bit is set.
        requestRebind();
    }
}
