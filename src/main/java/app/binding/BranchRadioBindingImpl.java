/*
 * Applies a branch name and a checked state to a radio row. setBranchName and setIsChecked each
 * store their value, set a dirty bit and request a rebind, and executeBindings pushes only the
 * changed values into the label and the radio button. Bits are 0x1 for the name, 0x2 for the
 * checked state and 0x4 for invalidate-all.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class BranchRadioBindingImpl extends BranchRadioBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BranchRadioBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the label at 1 and the radio button at 2; with no id table
        // all three are located without ids, and their tags are cleared in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BranchRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[2], (MaterialTextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.radioBranchName.setTag(null);
        this.txt.setTag(null);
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
        String branchName = mBranchName;
        boolean isChecked = false;
        Boolean mIsChecked = this.mIsChecked;

        // 0x6 is the checked bit plus invalidate-all; safeUnbox turns null into false, so a null
        // checked state leaves the button unchecked.
        if ((dirtyFlags & 6L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                isChecked = ViewDataBinding.safeUnbox(mIsChecked);
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            CompoundButton radioBranchName = this.radioBranchName;
            if (radioBranchName.isChecked() != isChecked) {
                radioBranchName.setChecked(isChecked);
            }
        }
        // 0x5 is the name bit plus invalidate-all. Example: setBranchName("North") sets 0x1, and
        // the next pass updates only the label, since 0x1 & 0x6 is zero.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.txt, branchName);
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
            // Sets only 0x4, which both update blocks test, so the first pass after construction
            // writes both the label and the button.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setBranchName(@Nullable String branchName) {
        this.mBranchName = branchName;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

}
