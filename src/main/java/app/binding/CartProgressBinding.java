/*
 * Binds a cart layout that includes a full-screen progress layout beside a RecyclerView, and shows
 * or hides the progress layout from a nullable Boolean. setShowProgress stores the value, sets
 * dirty bit 0x2 and schedules a rebind. executeBindings snapshots and clears the flags under the
 * lock, applies the visibility, and then runs the included binding. invalidateAll and
 * hasPendingBindings also reach into the included binding, so both are tracked together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevik.storefrontapp.R;

public class CartProgressBinding extends CartBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is placed in binding slot 0 (the root) and its binding lands in slot 1,
        // which the constructor casts to ProgressBinding.
        final String[] includes = {"full_screen_progress"};
        final int[] resources = new int[] {R.layout.full_screen_progress};
        // Sized for the three slots that mapBindings fills: the root, the included progress
        // binding and the RecyclerView.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, includes, new int[] {1},
                resources);
        sViewsWithIds = new SparseIntArray();
        // cartRc carries no expression, so it is located by id into slot 2, which the constructor
        // casts to RecyclerView.
        sViewsWithIds.put(R.id.cartRc, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public CartProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CartProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ProgressBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        // Links the included binding to this one as its container, which matches the cascade in
        // invalidateAll and hasPendingBindings.
        setContainedBinding(this.cartProgressBarLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit is set here; 0x4 lies inside the 0x6 mask, so the next
            // executeBindings recomputes the visibility.
            mDirtyFlags = 0x4L;
        }
        cartProgressBarLayout.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartProgressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void setShowProgress(Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean showProgress = false;
        java.lang.Boolean showProgress1 = mShowProgress;
        int showProgressVISIBLEGONE = 0;

        // Runs when showProgress changed (0x2) or everything was invalidated (0x4). A null value
        // unboxes to false, so the progress layout goes GONE. Example: setShowProgress(true)
        // leaves 0x2 set, 0x2 & 0x6 is nonzero, and the result is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            showProgress = safeUnbox(showProgress1);
            if((dirtyFlags & 0x6L) != 0) {
                if(showProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            showProgressVISIBLEGONE = ((showProgress) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cartProgressBarLayout.getRoot().setVisibility(showProgressVISIBLEGONE);
        }
        // Runs after this binding's own views, so the included layout applies its pending work in
        // the same pass.
        executeBindingsOn(cartProgressBarLayout);
    }
}
