/*
 * Binds a cart reorder layout to two variables, a total price string and a reorder visibility
 * flag. Setters mark bits 1 and 2, invalidateAll sets bit 4, and executeBindings takes and clears
 * the flags before touching views. Only the total price text and the reorder button carry
 * bindings; the title, back button, list and total label are plain references. The layout has no
 * includes and the local field count is 0.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CartReorderBindingImpl extends OrdersSummaryBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Views with ids go to fixed slots 3 to 6. Slots 1 and 2 are the two bound views, filled
        // from their layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.totalTxt, 6);
    }

    public CartReorderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    private CartReorderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4],
                (RecyclerView) bindings[5], (MaterialButton) bindings[2],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.reorderAllItemsBtn.setTag(null);
        this.totalPriceTxt.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String mTotalPrice = this.mTotalPrice;
        Boolean mReorderIsVisible = this.mReorderIsVisible;

        int reorderVisibility;
        // Mask 6 is 4|2, so this runs on a full rebind or a visibility change. A null or false
        // flag gives GONE (8), and true gives VISIBLE (0).
        if ((dirtyFlags & 6L) != 0) {
            boolean reorderIsVisible = ViewDataBinding.safeUnbox(mReorderIsVisible);
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags |= reorderIsVisible ? 16L : 8L;
            }

            reorderVisibility = reorderIsVisible ? 0 : 8;
        } else {
            reorderVisibility = 0;
        }

        if ((dirtyFlags & 6L) != 0) {
            this.reorderAllItemsBtn.setVisibility(reorderVisibility);
        }

        // Mask 5 is 4|1. The price string is written exactly as given, null included, with no
        // formatting here.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceTxt, mTotalPrice);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it contains no other bindings.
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
            // Bit 4 alone satisfies both masks in executeBindings, so one pass rewrites both bound
            // views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setTotalPrice(@Nullable String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void setReorderIsVisible(@Nullable Boolean reorderIsVisible) {
        this.mReorderIsVisible = reorderIsVisible;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
