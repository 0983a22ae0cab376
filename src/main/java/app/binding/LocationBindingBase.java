/*
 * Declares the shape of the delivery address screen's binding. It holds a change button, two text
 * views and two nested bindings for included layouts, plus four variables. Subclasses set those
 * variables through the abstract setters, and the getters return them. The static inflate helper
 * inflates fragment_delivery_address with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LocationBindingBase extends BaseViewBinding {
    public final com.google.android.material.button.MaterialButton changeBtn;
    /**
     * layoutStandard and progress are binding objects for included layouts, not plain views.
     */
    public final app.binding.AddressFormBinding layoutStandard;
    public final com.google.android.material.textview.MaterialTextView locationTxt;
    public final app.binding.ProgressBinding progress;
    public final com.google.android.material.textview.MaterialTextView txtError;
    // variables
    public Boolean mIsFlat;
    public Boolean mHasAddress;
    public Boolean mShowProgress;
    public String mError;

    public LocationBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton changeBtn
        , app.binding.AddressFormBinding layoutStandard
        , com.google.android.material.textview.MaterialTextView locationTxt
        , app.binding.ProgressBinding progress
        , com.google.android.material.textview.MaterialTextView txtError
    ) {
        super(bindingComponent, root, localFieldCount);
        this.changeBtn = changeBtn;
        this.layoutStandard = layoutStandard;
        this.locationTxt = locationTxt;
        this.progress = progress;
        this.txtError = txtError;
    }
    /**
     * Implementations are expected to store the value into the matching field and schedule a
     * rebind.
     */
    public abstract void setIsFlat(Boolean IsFlat);
    public abstract void setHasAddress(Boolean HasAddress);
    public abstract void setShowProgress(Boolean ShowProgress);
    public abstract void setError(String Error);

    /**
     * Returns the stored field as is, so null means it has not been set.
     */
    public Boolean getIsFlat() {
        return mIsFlat;
    }

    public Boolean getHasAddress() {
        return mHasAddress;
    }

    public Boolean getShowProgress() {
        return mShowProgress;
    }

    public String getError() {
        return mError;
    }


    /**
     * Assigned in the static block, so it reads 0.
     */
    public static final int defaultId;
    static {
        defaultId = 0;
    }

    /** Inflates fragment_delivery_address into parent (added to it when attachToParent), with the default binding component. */
    public static LocationBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_delivery_address, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
