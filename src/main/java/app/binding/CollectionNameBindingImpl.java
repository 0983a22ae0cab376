/*
 * Binds a collection name string to the single text view inside a ConstraintLayout.
 * setCollectionName stores the name, sets dirty bit 1 and requests a rebind, and invalidateAll
 * sets bit 2. executeBindings snapshots and clears the bits under the lock and sets the text if
 * either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elnevik.storefrontapp.R;

public class CollectionNameBindingImpl extends CollectionTitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollectionNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses two slots: slot 0 is the root ConstraintLayout and slot 1 is the text view passed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CollectionNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full refresh bit and sits outside the name's bit 1, so a refresh
                // rebinds the text even when no name has been set.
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
    public void setCollectionName(String CollectionName) {
        this.mCollectionName = CollectionName;
        synchronized(this) {
            // Setting the bit under the lock keeps the update from being lost when executeBindings
            // clears the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        java.lang.String collectionName = mCollectionName;
        // Mask 0x3 matches either a new name or a full refresh; a null name is passed through to
        // the text adapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, collectionName);
        }
    }
}
