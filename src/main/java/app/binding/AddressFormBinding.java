package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddressFormBinding extends BaseViewBinding {

    @NonNull
    public final TextInputEditText edtAddressLine1;

    @NonNull
    public final TextInputEditText edtAddressLine2;

    @NonNull
    public final TextInputEditText edtCity;

    @NonNull
    public final TextInputEditText edtCountry;

    @NonNull
    public final TextInputEditText edtZipCode;

    /**
     * The five flags below are public, but assigning one directly neither sets a dirty bit nor
     * requests a rebind in the implementation, so the labels only change when the matching setter
     * is used; null is allowed and is read as false when bound.
     */
    @Bindable
    public Boolean mShowAddressLine1RequiredTxt;

    @Bindable
    public Boolean mShowCountryRequiredTxt;

    @Bindable
    public Boolean mShowCityRequiredTxt;

    @Bindable
    public Boolean mShowPostcodeRequiredTxt;

    @Bindable
    public Boolean mIsPostcodeMandatory;

    @NonNull
    public final MaterialTextView txtAddressLine1Hint;

    @NonNull
    public final MaterialTextView txtAddressLine1Required;

    @NonNull
    public final MaterialTextView txtAddressLine2Hint;

    @NonNull
    public final MaterialTextView txtCityHint;

    @NonNull
    public final MaterialTextView txtCityRequired;

    @NonNull
    public final MaterialTextView txtCountryHint;

    @NonNull
    public final MaterialTextView txtCountryRequired;

    @NonNull
    public final MaterialTextView txtZipCodeHint;

    @NonNull
    public final MaterialTextView txtZipRequired;

    /**
     * Receives every view already resolved, because the subclass takes them from its mapped
     * bindings array by index, so this parameter order must stay in step with the indices that
     * subclass passes.
     */
    public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText edtAddressLine1,
            TextInputEditText edtAddressLine2, TextInputEditText edtCity, TextInputEditText edtCountry,
            TextInputEditText edtZipCode, MaterialTextView txtAddressLine1Hint, MaterialTextView txtAddressLine1Required,
            MaterialTextView txtAddressLine2Hint, MaterialTextView txtCityHint, MaterialTextView txtCityRequired,
            MaterialTextView txtCountryHint, MaterialTextView txtCountryRequired, MaterialTextView txtZipCodeHint,
            MaterialTextView txtZipRequired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAddressLine1 = edtAddressLine1;
        this.edtAddressLine2 = edtAddressLine2;
        this.edtCity = edtCity;
        this.edtCountry = edtCountry;
        this.edtZipCode = edtZipCode;
        this.txtAddressLine1Hint = txtAddressLine1Hint;
        this.txtAddressLine1Required = txtAddressLine1Required;
        this.txtAddressLine2Hint = txtAddressLine2Hint;
        this.txtCityHint = txtCityHint;
        this.txtCityRequired = txtCityRequired;
        this.txtCountryHint = txtCountryHint;
        this.txtCountryRequired = txtCountryRequired;
        this.txtZipCodeHint = txtZipCodeHint;
        this.txtZipRequired = txtZipRequired;
    }

    public abstract void setShowAddressLine1RequiredTxt(@Nullable Boolean showAddressLine1RequiredTxt);

    public abstract void setShowCountryRequiredTxt(@Nullable Boolean showCountryRequiredTxt);

    public abstract void setShowCityRequiredTxt(@Nullable Boolean showCityRequiredTxt);

    public abstract void setShowPostcodeRequiredTxt(@Nullable Boolean showPostcodeRequiredTxt);

    public abstract void setIsPostcodeMandatory(@Nullable Boolean isPostcodeMandatory);

    /**
     * Getters return the last stored value as is, which is null until a setter or direct
     * assignment has run; they don't unbox or default it.
     */
    @Nullable
    public Boolean getShowAddressLine1RequiredTxt() {
        return mShowAddressLine1RequiredTxt;
    }

    @Nullable
    public Boolean getShowCountryRequiredTxt() {
        return mShowCountryRequiredTxt;
    }

    @Nullable
    public Boolean getShowCityRequiredTxt() {
        return mShowCityRequiredTxt;
    }

    @Nullable
    public Boolean getShowPostcodeRequiredTxt() {
        return mShowPostcodeRequiredTxt;
    }

    @Nullable
    public Boolean getIsPostcodeMandatory() {
        return mIsPostcodeMandatory;
    }

}
