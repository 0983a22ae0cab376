/*
 * Declares the views of the product item layout and the variables bound to it, so callers can hold
 * a product binding without knowing the concrete subclass. The constructor stores the views its
 * subclass supplies after calling BaseViewBinding. Product and percentage are set through abstract
 * setters and read back through plain getters over the same fields. inflate builds
 * product_standard through inflateInternal with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.utils.SquareFrameLayout;

public abstract class ProductItemBindingBase extends BaseViewBinding {
    public static final int DEFAULT_FLAG = 0x0;

    public ProductItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView customLabelTV, MaterialTextView discountTV
            , SquareFrameLayout imgLayout, MaterialTextView newPriceTV
            , MaterialTextView oldPriceTV, AppCompatImageView thumbIV
            , MaterialTextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customLabelTV = customLabelTV;
        this.discountTV = discountTV;
        this.imgLayout = imgLayout;
        this.newPriceTV = newPriceTV;
        this.oldPriceTV = oldPriceTV;
        this.thumbIV = thumbIV;
        this.titleTV = titleTV;
    }
    @NonNull
    public final MaterialTextView customLabelTV;
    @NonNull
    public final MaterialTextView discountTV;
    @NonNull
    public final SquareFrameLayout imgLayout;
    @NonNull
    public final MaterialTextView newPriceTV;
    @NonNull
    public final MaterialTextView oldPriceTV;
    @NonNull
    public final AppCompatImageView thumbIV;
    @NonNull
    public final MaterialTextView titleTV;
    // variables
    public Integer mPercentage;
    public Product mProduct;
    /**
     * No setter or getter for this flag is declared here.
     */
    public Boolean mShowLastItem;

    /**
     * Implementations should store the product and mark it dirty so the next binding pass
     * refreshes the product views.
     */
    public abstract void setProduct(@Nullable com.elnevik.storefrontapp.data.product.models.Product product);

    public abstract void setPercentage(@Nullable java.lang.Integer percentage);

    /**
     * Returns the last value given to setProduct, or null if none has been set.
     */
    public com.elnevik.storefrontapp.data.product.models.Product getProduct() {
        return mProduct;
    }

    public java.lang.Integer getPercentage() {
        return mPercentage;
    }

    /** Inflates product_standard into parent (added to it when attachToParent), with the default binding component. */
    public static ProductItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The concrete type returned depends on what inflateInternal builds for this layout; this
        // method only fixes the layout id and the component.
        return inflateInternal(inflater, R.layout.product_standard, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
