/*
 * Binds the contact layout, whose only bound variable is the mobile number. mapBindings fills a
 * 13-slot array from sViewsWithIds, and the private constructor passes the slots to
 * ContactUsBinding in that class's parameter order. setMobileNumber stores the value, sets dirty
 * flag 0x1 and requests a rebind, and executeBindings then writes the number into phoneNumberTxt.
 * invalidateAll sets flag 0x2, so the next pass writes the text as well.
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

public class PhoneNumberBinding extends ContactUsBinding {
    
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Slot 1 does not appear here because it is not an id-mapped view; mapBindings fills it from a
     * tagged view, which the constructor later reaches through phoneNumberTxt.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray temp = new SparseIntArray();
        temp.put(R.id.header, 2);
        temp.put(R.id.back, 3);
        temp.put(R.id.CallUsTxt, 4);
        temp.put(R.id.viewSeparator1, 5);
        temp.put(R.id.followUsTxt, 6);
        temp.put(R.id.facebookBtn, 7);
        temp.put(R.id.instagramBtn, 8);
        temp.put(R.id.twitterBtn, 9);
        temp.put(R.id.youtubeBtn, 10);
        temp.put(R.id.snapchatBtn, 11);
        temp.put(R.id.viewSeparator2, 12);
        sViewsWithIds = temp;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PhoneNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root at slot 0, slot 1, and the eleven id-mapped views at
        // slots 2 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags mapBindings used to find these views leaves them free.
        this.phoneNumberTxt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileNumber;
        // 0x3 covers both the mobileNumber flag (0x1) and the invalidate-all flag (0x2); either
        // one rewrites the text, and a null number is passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberTxt, mobileNumber);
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
            // 0x2 forces the text to be written on the next pass even if setMobileNumber was never
            // called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMobileNumber(@Nullable java.lang.String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id is handed to notifyPropertyChanged as is.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): mobileNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
