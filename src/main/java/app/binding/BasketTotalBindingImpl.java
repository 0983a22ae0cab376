/*
 * Binds two strings, a title and a value, to two Material text views inside a ConstraintLayout.
 * Each setter stores its string, sets its own dirty bit under the lock and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the text views whose bit, or
 * the full invalidate bit, is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elnevik.storefrontapp.R;

public class BasketTotalBindingImpl extends BasketTotalBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BasketTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for three view slots: slot 0 is the root ConstraintLayout and slots 1
        // and 2 are the title and value text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BasketTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags on the bound views once they have been mapped, so each view's tag slot
        // starts out empty.
        this.basketTotalTxt.setTag(null);
        this.basketTotalValueTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the root view can be used to
        // find its binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 1 marks the title as changed, bit 2 the value and bit 4 a full refresh; the
     * constructor's invalidateAll call replaces this initial value.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set inside the lock so that it cannot race with executeBindings, which
            // reads and clears all bits in one locked step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and zeroes the flags while holding the lock, so a setter that runs during this
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = mTitle;
        java.lang.String value = mValue;
        // Mask 0x5 is the title bit or the full refresh bit; for example, after only setValue the
        // flags are 2, so this is skipped and only the value text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.basketTotalTxt, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.basketTotalValueTxt, value);
        }
    }
}
