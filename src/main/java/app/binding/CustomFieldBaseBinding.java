/*
 * Declares the abstract binding for a custom-field radio row. It keeps the radio button and price
 * text view passed to its constructor, and it holds four layout variables in public fields: title,
 * price, currency and the free flag. Subclasses implement the four setters. inflate builds an
 * instance from view_product_custom_fields_radio with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CustomFieldBaseBinding extends BaseViewBinding {

    public static final int ROOT_INDEX;
    public final MaterialRadioButton radio;
    /**
     * Values stay null until their setter runs. CustomFieldPriceBinding combines price and
     * currency into one string for txtPrice.
     */
    public String mCurrency;
    public Boolean mIsFree;
    public String mPrice;
    public String mTitle;
    public final MaterialTextView txtPrice;

    static {
        ROOT_INDEX = 0;
    }

    public CustomFieldBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialRadioButton radio, MaterialTextView txtPrice) {
        super(bindingComponent, root, localFieldCount);
        this.radio = radio;
        this.txtPrice = txtPrice;
    }

    public abstract void setIsFree(Boolean isFree);

    public abstract void setPrice(String price);

    public abstract void setTitle(String title);

    public abstract void setCurrency(String currency);

    /** Inflates view_product_custom_fields_radio into parent (added to it when attachToParent), with the default binding component. */
    public static CustomFieldBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.view_product_custom_fields_radio, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
