/*
 * Builds the side menu binding from an already inflated root. ViewDataBinding.mapBindings walks
 * the tree and fills an array by slot, using VIEWS_WITH_IDS to turn view ids into slots. The
 * constructor then casts each slot into the superclass constructor. The layout binds no variables,
 * so dirty tracking is one bit: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class AboutMenuBindingImpl extends AboutMenuBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns. Index 0 is left for
     * the root NestedScrollView.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final NestedScrollView mboundView0;
    /**
     * Begins at -1, which sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AboutMenuBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The size 19 is the root at slot 0 plus the 18 id entries in slots 1 to 18. Adding an id
        // to VIEWS_WITH_IDS needs this count raised too.
        this(dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(dataBindingComponent,
                        view,
                        19,
                        INCLUDES,
                        VIEWS_WITH_IDS)
        );
    }

    private AboutMenuBindingImpl(DataBindingComponent dataBindingComponent,
                                 View root,
                                 Object[] data) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // branchesBackIV is put at 8 in VIEWS_WITH_IDS, so data[8] comes first here. A wrong index
        // fails at run time with a ClassCastException only when the types differ; between two
        // plain Views it passes silently.
        super(dataBindingComponent,
                root,
                0,
                (AppCompatImageView) data[8],
                (MaterialTextView) data[7],
                (View) data[9],
                (View) data[11],
                (View) data[13],
                (View) data[15],
                (AppCompatImageView) data[3],
                (ConstraintLayout) data[1],
                (RecyclerView) data[4],
                (View) data[5],
                (View) data[17],
                (RecyclerView) data[18],
                (MaterialTextView) data[12],
                (MaterialTextView) data[6],
                (MaterialTextView) data[16],
                (MaterialTextView) data[10],
                (MaterialTextView) data[14],
                (MaterialTextView) data[2]
        );
        mboundView0 = (NestedScrollView) data[0];
        mboundView0.setTag(null);
        // Keeps this binding on the root under R.id.dataBinding, where it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Comes last, after every field is assigned, so the rebind it requests finds a fully built
        // object.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1. Only executeBindings
            // brings it back to 0.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag under the lock is all the work there
            // is.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables or contained bindings, one bit is enough. hasPendingBindings() returns true until
            // executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    static {
        // Slots 1 to 18 are assigned in the order the views appear. Each slot must match the cast
        // used for the same index in the private constructor.
        SparseIntArray sparseArray = new SparseIntArray();

        sparseArray.put(R.id.layoutContainer, 1);
        sparseArray.put(R.id.txt_header, 2);
        sparseArray.put(R.id.image_close, 3);
        sparseArray.put(R.id.parentCollectionsRecycler, 4);
        sparseArray.put(R.id.parent_recycler_divider, 5);
        sparseArray.put(R.id.text_branches, 6);
        sparseArray.put(R.id.currentBranch, 7);
        sparseArray.put(R.id.branchesBackIV, 8);
        sparseArray.put(R.id.divider1, 9);
        sparseArray.put(R.id.text_languages, 10);
        sparseArray.put(R.id.divider2, 11);
        sparseArray.put(R.id.text_about_us, 12);
        sparseArray.put(R.id.divider3, 13);
        sparseArray.put(R.id.text_our_partners, 14);
        sparseArray.put(R.id.divider4, 15);
        sparseArray.put(R.id.text_contact_us, 16);
        sparseArray.put(R.id.recycler_divider, 17);
        sparseArray.put(R.id.staticPagesRecycler, 18);

        VIEWS_WITH_IDS = sparseArray;
    }
}
