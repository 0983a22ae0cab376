/*
 * Shows or hides a whole empty-state layout from one Boolean. setNoOrdersFound stores it, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings applies it as the root's visibility.
 * The image, guideline and two text views are only located and handed to the parent binding; no
 * expression here writes to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class EmptyStateBindingImpl extends NoOrdersBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from view ids; slot 0, the root, is not in this table.
        sViewsWithIds.put(R.id.boxImage, 1);
        sViewsWithIds.put(R.id.titleTxt, 2);
        sViewsWithIds.put(R.id.messageTxt, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
    }

    public EmptyStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the image (1) and guideline (4), then the message text (3) before the title text
        // (2), so the argument order differs from the slot order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
              (Guideline) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean noOrdersFound = mNoOrdersFound;
        int age = 0;

        // 0x3 is the property bit plus the invalidate-all bit 0x2. safeUnbox makes null false, so
        // true gives 0 (View.VISIBLE) and false or null gives 8 (View.GONE) for the root.
        if ((dirtyFlags & 3L) != 0) {
            boolean boolValue = ViewDataBinding.safeUnbox(noOrdersFound);
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= boolValue
                ? 8L : 4L;
            }
            age = boolValue
                    ? 0
                    : 8;
        }
        if ((dirtyFlags & 3L) != 0) {
            mboundView0.setVisibility(age);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, which the visibility block tests, so the first pass hides the root
            // when no value has been given.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setNoOrdersFound(@Nullable Boolean noOrdersFound) {
        this.mNoOrdersFound = noOrdersFound;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

}
