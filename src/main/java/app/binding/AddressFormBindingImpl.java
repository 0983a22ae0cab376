/*
 * Turns five nullable Boolean flags into label text and visibility on the address form's four
 * required labels. Each setter stores its value, sets its own dirty bit under the instance lock,
 * notifies property listeners and requests a rebind. executeBindings then copies and clears the
 * bits and updates only the views whose bit, or the invalidate-all bit, is set. A true flag shows
 * the required-field string and false or null shows the required-star string, while the
 * postcode-mandatory flag alone decides whether the postcode label is visible.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

public class AddressFormBindingImpl extends AddressFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 5 to 14 of the bindings array; slot 0 (the root) and slots 1 to 4
     * (the four required labels) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAddressLine1Hint, 5);
        sViewsWithIds.put(R.id.edtAddressLine1, 6);
        sViewsWithIds.put(R.id.txtAddressLine2Hint, 7);
        sViewsWithIds.put(R.id.edtAddressLine2, 8);
        sViewsWithIds.put(R.id.txtCountryHint, 9);
        sViewsWithIds.put(R.id.edtCountry, 10);
        sViewsWithIds.put(R.id.txtCityHint, 11);
        sViewsWithIds.put(R.id.edtCity, 12);
        sViewsWithIds.put(R.id.txtZipCodeHint, 13);
        sViewsWithIds.put(R.id.edtZipCode, 14);
    }

    public AddressFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index: country's hint and input sit at 9 and 10 before city's at 11
        // and 12, but the parameter list puts city first, so adding or moving a view means
        // updating both the id table and this call.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[6], (TextInputEditText) bindings[8],
              (TextInputEditText) bindings[12], (TextInputEditText) bindings[10], (TextInputEditText) bindings[14],
              (MaterialTextView) bindings[5], (MaterialTextView) bindings[1], (MaterialTextView) bindings[7],
              (MaterialTextView) bindings[11], (MaterialTextView) bindings[3], (MaterialTextView) bindings[9],
              (MaterialTextView) bindings[2], (MaterialTextView) bindings[13], (MaterialTextView) bindings[4]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        txtAddressLine1Required.setTag(null);
        txtCityRequired.setTag(null);
        txtCountryRequired.setTag(null);
        txtZipRequired.setTag(null);
        // Attaches this binding to the root under R.id.dataBinding, then marks everything dirty so
        // the first pass fills all four labels and sets the postcode label's visibility.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock before the fields are read, so a setter
        // that runs during this pass sets a fresh bit and gets another pass rather than being
        // cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showAddressLine1RequiredTxt = mShowAddressLine1RequiredTxt;
        Boolean showCountryRequiredTxt = mShowCountryRequiredTxt;
        Boolean showCityRequiredTxt = mShowCityRequiredTxt;
        Boolean showPostcodeRequiredTxt = mShowPostcodeRequiredTxt;
        Boolean isPostcodeMandatory = mIsPostcodeMandatory;
        String addressline1text = null;
        String topRequiredTxtText = null;
        String requiredTxtText = null;
        String txt = null;
        int age = 0;

        // Each block tests its own bit plus 0x20. Example: after only setShowCityRequiredTxt(true)
        // the copy is 0x4; 0x4 & 0x24 is nonzero, so the city label gets the required-field
        // string, while 0x4 masked with 0x21, 0x22, 0x28 or 0x30 is zero and those views stay as
        // they are.
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox reads a null flag as false, so an unset flag shows the required-star
            // string.
            boolean boolValue = ViewDataBinding.safeUnbox(showAddressLine1RequiredTxt);
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= boolValue
                ? 0x8000L : 0x4000L;
            }
            addressline1text = boolValue
                    ? txtAddressLine1Required.getResources().getString(R.string.required_field)
                    : txtAddressLine1Required.getResources().getString(R.string.required_star);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            boolean boolValue = ViewDataBinding.safeUnbox(showCountryRequiredTxt);
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= boolValue
                ? 0x2000L : 0x1000L;
            }
            topRequiredTxtText = boolValue
                    ? txtCountryRequired.getResources().getString(R.string.required_field)
                    : txtCountryRequired.getResources().getString(R.string.required_star);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            boolean boolValue = ViewDataBinding.safeUnbox(showCityRequiredTxt);
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= boolValue
                ? 0x80L : 0x40L;
            }
            requiredTxtText = boolValue
                    ? txtCityRequired.getResources().getString(R.string.required_field)
                    : txtCityRequired.getResources().getString(R.string.required_star);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            boolean boolValue = ViewDataBinding.safeUnbox(showPostcodeRequiredTxt);
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= boolValue
                ? 0x200L : 0x100L;
            }
            txt = boolValue
                    ? txtZipRequired.getResources().getString(R.string.required_field)
                    : txtZipRequired.getResources().getString(R.string.required_star);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            boolean boolValue = ViewDataBinding.safeUnbox(isPostcodeMandatory);
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= boolValue
                ? 0x800L : 0x400L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: true shows the postcode label, false or null
            // removes it from layout.
            age = boolValue
                    ? 0
                    : 8;
        }
        // All values are computed before any view is written; txtZipRequired can get new text
        // (0x28) and new visibility (0x30) in the same pass.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(txtAddressLine1Required, addressline1text);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(txtCityRequired, requiredTxtText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(txtCountryRequired, topRequiredTxtText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(txtZipRequired, txt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            txtZipRequired.setVisibility(age);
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
            // Assigns instead of ORing, so pending property bits are replaced by 0x20, which every
            // block in executeBindings tests anyway.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setShowAddressLine1RequiredTxt(@Nullable Boolean showAddressLine1RequiredTxt) {
        this.mShowAddressLine1RequiredTxt = showAddressLine1RequiredTxt;
        synchronized (this) {
            // Setters share one order: store the value, set the bit under the lock, notify
            // listeners, then request a rebind; the other setters use 0x2, 0x4, 0x8 and 0x10.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setShowCountryRequiredTxt(@Nullable Boolean showCountryRequiredTxt) {
        this.mShowCountryRequiredTxt = showCountryRequiredTxt;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setShowCityRequiredTxt(@Nullable Boolean showCityRequiredTxt) {
        this.mShowCityRequiredTxt = showCityRequiredTxt;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setShowPostcodeRequiredTxt(@Nullable Boolean showPostcodeRequiredTxt) {
        this.mShowPostcodeRequiredTxt = showPostcodeRequiredTxt;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void setIsPostcodeMandatory(@Nullable Boolean isPostcodeMandatory) {
        this.mIsPostcodeMandatory = isPostcodeMandatory;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

}
