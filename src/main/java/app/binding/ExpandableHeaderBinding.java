/*
 * Binds a styled info text and a plain title to two text views of an expandable header. Each
 * setter stores its value, ORs in its own dirty bit, notifies observers and requests a rebind.
 * executeBindings snapshots and clears the bits, then rewrites only the text views whose bits
 * changed. This way, changing the title alone leaves the info text untouched.
 */
package app.binding;

import android.view.View;

import com.elnevik.storefrontapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExpandableHeaderBinding extends ExpandableHeaderBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // viewHandle has an ID but no expression, so it is mapped into slot 3.
        sViewsWithIds.put(R.id.viewHandle, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExpandableHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpandableHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from declaration order: txtInfo is slot 2, txtTitle is slot 1 and
        // viewHandle is slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInfo.setTag(null);
        this.txtTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so a full invalidation refreshes both texts.
                mDirtyFlags = 0x4L;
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
    public void setTitle(java.lang.String Title) {
        // Title uses bit 0x2, which only the 0x6 mask below picks up.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setInfo(android.text.Spanned Info) {
        // Info uses bit 0x1, which only the 0x5 mask below picks up.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned info = mInfo;
        java.lang.String title = mTitle;

        // Example: after only setInfo the flags are 0x1, and 0x1 & 0x5 is nonzero while 0x1 & 0x6
        // is zero, so only txtInfo is written.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.txtInfo, info);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
