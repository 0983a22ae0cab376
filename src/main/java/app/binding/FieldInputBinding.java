/*
 * Binds a variant value's key and a required-field label to two text views above a list. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * writes only the affected text. The recycler view is mapped but receives no bound value here.
 */
package app.binding;

import android.view.View;

import com.elnevik.storefrontapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FieldInputBinding extends FieldInputBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler has an ID but no expression, so it is placed in slot 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FieldInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FieldInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the recycler, slot 1 is the field name and slot 2 is the required label.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFieldName.setTag(null);
        this.txtRequired.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both the 0x6 and 0x5 masks, so a full invalidation rewrites both
                // texts.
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
    public void setRequiredText(java.lang.String RequiredText) {
        this.mRequiredText = RequiredText;
        synchronized(this) {
            // Bit 0x1 is matched only by the 0x5 mask, which writes txtRequired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setItem(variants.VariantValues Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is matched only by the 0x6 mask, which writes txtFieldName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requiredText = mRequiredText;
        java.lang.String itemKey = null;
        variants.VariantValues item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {
                // read item != null ? item.getKey() : null
                itemKey = (item != null) ? item.getKey() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.txtFieldName, itemKey);
        }
        // Example: after only setRequiredText the flags are 0x1; 0x1 & 0x6 is zero, so the field
        // name is kept, and 0x1 & 0x5 is nonzero, so the label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.txtRequired, requiredText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
