/*
 * Binds an update dialog made of a title, a body text, and a skip button whose visibility depends
 * on whether the update is forced. Each setter stores its value, sets one dirty bit (body 0x1,
 * title 0x2, forceUpdate 0x4) and schedules a rebind. executeBindings takes and clears the flags
 * under the lock and touches only the views whose mask matches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class UpdateAppBindingImpl extends UpdateDialogBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // updateNowBtn carries no expression and is found by id into slot 4; it is the only mapped
        // view whose tag is not cleared below.
        sViewsWithIds.put(R.id.updateNowBtn, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public UpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, two texts, the skip button and updateNowBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialButton) bindings[4]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipBtn.setTag(null);
        this.titleTxt.setTag(null);
        this.titleTxt2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit and lies inside every mask used in executeBindings().
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    /**
     * There are no child bindings, so only this binding's own flags count.
     */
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
    public void setBody(String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }


    @Override
    public void setForceUpdate(Boolean ForceUpdate) {
        this.mForceUpdate = ForceUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }


    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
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
        java.lang.String body = mBody;
        java.lang.String title = mTitle;
        java.lang.Boolean forceUpdate = mForceUpdate;
        boolean forceUpdateJavaLangObjectNull = false;
        int forceUpdateVISIBLEGONE = 0;

        // Skip button visibility: true hides the button, and false or null (unboxed to false)
        // shows it, so it is hidden only when forceUpdate is true. Example: setForceUpdate(true)
        // sets 0x4, 0x4 & 0xc is nonzero, and the visibility becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {

            forceUpdateJavaLangObjectNull = safeUnbox(forceUpdate);
            if((dirtyFlags & 0xcL) != 0) {
                if(forceUpdateJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            forceUpdateVISIBLEGONE = ((forceUpdateJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.skipBtn.setVisibility(forceUpdateVISIBLEGONE);
        }
        // The title goes to titleTxt on bit 0x2 or 0x8; setBody alone (0x1) leaves titleTxt
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, title);
        }
        // titleTxt2 shows the body, not a second title, on bit 0x1 or 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt2, body);
        }
    }

}
