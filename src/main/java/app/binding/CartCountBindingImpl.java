/*
 * Binds an Integer count to a badge text view next to a cart image and shows the badge only when
 * the count is positive. invalidateAll sets refresh bit 2, and executeBindings snapshots and
 * clears the flags under the lock, then computes the text and visibility when the count bit or
 * refresh bit is set. A null count is treated as zero.
 */
package app.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elnevik.storefrontapp.R;

public class CartCountBindingImpl extends CartCountBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imgCart is located by its ID, at slot 2; slot 0 is the root and slot 1 is the count
        // text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCart, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.countTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 forces a full refresh; bit 1 belongs to the count variable, so the 0x3
                // checks below cover both cases.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer count = mCount;
        java.lang.String countString = null;
        int countIntVisibility = 0;
        boolean dataBindingCount = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null count into 0, so null counts as not positive; a count of 3
            // gives true and 0 gives false.
            dataBindingCount = androidx.databinding.ViewDataBinding.safeUnbox(count) > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBindingCount) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A null count leaves the text null instead of the string "null".
            if (count != null) {
                countString = count.toString();
            }
        // read count > 0 ? VISIBLE : INVISIBLE
        countIntVisibility = ((dataBindingCount) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Text and visibility are always written together, so the badge never shows a value that
        // does not match its visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countTxt, countString);
            this.countTxt.setVisibility(countIntVisibility);
        }
    }
}
