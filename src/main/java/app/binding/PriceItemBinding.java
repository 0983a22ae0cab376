/*
 * Declares a checkbox-and-price item binding with four String and Boolean variables whose setters
 * a subclass implements. The static inflate method is the entry point for creating it from its
 * layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class PriceItemBinding extends BaseViewBinding {

    public final MaterialCheckBox checkBox;

    public final MaterialTextView txtPrice;

    /**
     * Public and mutable, like the other three variables; null until assigned.
     */
    public Boolean mIsFree;

    public String mCurrency;

    public String mPrice;

    public String mTitle;

    /**
     * Keeps only the checkbox and the price text handed in; the title and currency variables have
     * no view field of their own here.
     */
    public PriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCheckBox checkBox, MaterialTextView txtPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.txtPrice = txtPrice;
    }

    public abstract void setIsFree(Boolean IsFree);

    public abstract void setCurrency(String Currency);

    public abstract void setPrice(String Price);

    public abstract void setTitle(String Title);

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /** Inflates view_product_custom_fields_checkbox into parent (added to it when attachToParent), with the default binding component. */
    public static PriceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.view_product_custom_fields_checkbox, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
