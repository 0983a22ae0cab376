/*
 * Declares an abstract binding for a layout that shows one Material title text view and holds the
 * VariantOption it displays. A subclass implements setAvailableValues to receive that option.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import variants.VariantOption;

public abstract class BaseAvailableValueBinding extends BaseViewBinding {
    public static final int DEFAULT_VALUE = 0;
    public final com.google.android.material.textview.MaterialTextView titleTV;
    // variables
    public VariantOption mAvailableValues;
    /**
     * Hands the root view and local field count to BaseViewBinding unchanged, then keeps the
     * already located title view in a final field.
     */
    public  BaseAvailableValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView titleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTV = titleTV;
    }
    public abstract void setAvailableValues(VariantOption AvailableValues);

}
