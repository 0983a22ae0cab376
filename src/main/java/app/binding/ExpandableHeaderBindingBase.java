/*
 * Declares the shared shape of the expandable header binding: its three views, the info and title
 * values and the abstract setters a concrete binding implements. The static inflate helper
 * inflates bottom_sheet_info with the default binding component and returns it as this base type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must store values into mInfo and mTitle and schedule a rebind in their setters.
 */
public abstract class ExpandableHeaderBindingBase extends BaseViewBinding {
    public final com.google.android.material.textview.MaterialTextView txtInfo;
    public final com.google.android.material.textview.MaterialTextView txtTitle;
    public final android.view.View viewHandle;
    // variables
    public android.text.Spanned mInfo;
    public String mTitle;

    public ExpandableHeaderBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView txtInfo
        , com.google.android.material.textview.MaterialTextView txtTitle
        , android.view.View viewHandle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.txtInfo = txtInfo;
        this.txtTitle = txtTitle;
        this.viewHandle = viewHandle;
    }
    public abstract void setTitle(String Title);
    public abstract void setInfo(android.text.Spanned Info);


    /**
     * Set in a static block, so every read returns 0.
     */
    public static final int defaultId;
    static {
        defaultId = 0;
    }

    /** Inflates bottom_sheet_info into parent (added to it when attachToParent), with the default binding component. */
    public static ExpandableHeaderBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.bottom_sheet_info, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
