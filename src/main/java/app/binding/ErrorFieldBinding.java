/*
 * Data binding for an input field that can show an error message and a required-star label.
 * Setters store a value, set a dirty bit and request a rebind; executeBindings then reads and
 * clears the bits under the lock and updates only the views whose inputs changed. Bit 2 marks a
 * changed error and bit 4 a full invalidation, which the constructor triggers so the first pass
 * sets both the error view and the star text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ErrorFieldBinding extends InputFieldBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps three IDs to binding slots 3, 4 and 5 for mapBindings, which needs 6 slots in all;
        // the remaining slots come from the root and the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTxt, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.workingHours, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ErrorFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setShowRequiredTxt(@Nullable Boolean showRequiredTxt) {
        this.mShowRequiredTxt = showRequiredTxt;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String error = this.mError;
        // Mask 6 covers the error bit 2 and the invalidate bit 4. Example: setError("Required")
        // gives flags 2, so the text is set and visibility stays 0 (VISIBLE); setError(null) gives
        // 8 (GONE), hiding the empty error view.
        long dirtyFlags2 = dirtyFlags & 6L;
        int errorNotNullAndErrorNotNullAndErrorNotNull = 0;
        if(dirtyFlags2 != 0L) {
            boolean errorNotNull = error != null;
            if(dirtyFlags2 != 0L) {
                if(errorNotNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if(!errorNotNull) {
                errorNotNullAndErrorNotNullAndErrorNotNull = 8;
            }
        }

        if((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.errorTxt, error);
            this.errorTxt.setVisibility(errorNotNullAndErrorNotNullAndErrorNotNull);
        }

        // Only the invalidate bit 4 reaches this, so the star text is set on the first pass and
        // after invalidateAll, not on every error change.
        if((dirtyFlags & 4L) != 0L) {
            TextView txtRequired = this.txtRequired;
            TextViewBindingAdapter.setText(txtRequired, txtRequired.getResources().getString(R.string.required_star));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public void setError(@Nullable String error) {
        this.mError = error;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(8);
        requestRebind();
    }

    private ErrorFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextInputEditText) bindings[4]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.errorTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRequired.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
