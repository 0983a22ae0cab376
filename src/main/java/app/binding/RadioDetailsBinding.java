/*
 * Binds a radio row: the radio button's text comes from a string resource id, and a details text
 * view is shown or hidden. setTitle and setHasDetails each set a bit and request a rebind.
 * executeBindings copies and clears the bits under the lock and updates only the view whose input
 * changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

public class RadioDetailsBinding extends BaseRadioDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * 0x1 is title, 0x2 hasDetails and 0x4 a full refresh; 0x8 or 0x10 are added to the local copy
     * for hidden or visible details.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    private RadioDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radio.setTag(null);
        this.txtDetails.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public RadioDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }


    @Override
    public void setTitle(@Nullable java.lang.Integer Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }


    @Override
    public void setHasDetails(@Nullable java.lang.Boolean HasDetails) {
        this.mHasDetails = HasDetails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer title = mTitle;
        java.lang.Boolean hasDetails = mHasDetails;
        int radioTitle = 0;
        boolean hasDetailsValue = false;
        int txtDetailsVisibility = 0;

        // 0x5 means title changed or a refresh was requested; a null title unboxes to 0, and that
        // 0 is still passed to setText as the resource id.
        if ((dirtyFlags & 0x5L) != 0) {
            // title holds a string resource id
            radioTitle = safeUnbox(title);
        }
        // 0x6 means hasDetails changed or a refresh was requested. For example, hasDetails true
        // gives VISIBLE, while false or null gives GONE, so the details take no space.
        if ((dirtyFlags & 0x6L) != 0) {
            hasDetailsValue = safeUnbox(hasDetails);

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasDetailsValue ? 0x10L : 0x8L;
            }
            txtDetailsVisibility = hasDetailsValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the int overload, so the text is looked up from resources rather than shown as
            // a number.
            this.radio.setText(radioTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtDetails.setVisibility(txtDetailsVisibility);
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
            // Sets only the refresh bit 4, which matches both the 0x5 and 0x6 masks, so title and
            // visibility are both rewritten on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
