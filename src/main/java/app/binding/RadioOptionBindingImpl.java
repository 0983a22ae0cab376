/*
 * Binds a title string and a selected flag onto a row with a text view and a radio button. The two
 * setters set bits 0x1 and 0x2 and request a rebind, and invalidateAll sets 0x4. executeBindings
 * clears the flags under the lock, then applies only the parts whose mask contains a set bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevik.storefrontapp.R;

/**
 * Unlike the other row bindings, the constructor requires no binding component, because every
 * write here goes through a static adapter or the view itself.
 */
public class RadioOptionBindingImpl extends RadioOptionBinding {
    
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * No extra id map is needed: all three views have binding slots (0 root, 1 title, 2 radio
     * button).
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public RadioOptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings finds all three views by their binding tags alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RadioOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioOption.setTag(null);
        this.txtTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The mDirtyFlags initializer has already run by this point, so this call narrows the
        // all-set bits to 0x4.
        invalidateAll();
    }

    /**
     * All bits start set so the binding is pending until its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        // Mask 0x5 covers the isSelected change (0x1) and the full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null selection shows as unchecked.
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
        }
        // For example, after setIsSelected(true) dirtyFlags is 0x1. The 0x5 mask hits and the
        // button is checked, while 0x1 & 0x6 is 0, so the title is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // only touch the button when its state actually changes
            if (this.radioOption.isChecked() != androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                this.radioOption.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsSelected);
            }
        }
        // Mask 0x6 covers the title change (0x2) and the full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate bit, which refreshes both the checked state and the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 25 is the generated property id for isSelected, and 57 is the one for title.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
