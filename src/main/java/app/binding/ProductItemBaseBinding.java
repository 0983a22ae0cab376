/*
 * Abstract binding base for a product list item. It exposes twelve views as public final fields
 * and declares three layout variables: a percentage, a product and a flag for showing the
 * last-item block. Subclasses look the views up, pass them to the constructor and implement the
 * setters. The constructor only forwards the component and field count to BaseViewBinding and
 * stores each view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.Product;

public abstract class ProductItemBaseBinding extends BaseViewBinding {
    public static final int DEFAULT_VALUE = 0;

    public final MaterialTextView customLabelTV;

    public final MaterialTextView descTV;

    public final MaterialTextView discountTV;

    public final ConstraintLayout lastItemLayout;

    public final View line1;

    public final View line2;

    public final View line3;

    public final MaterialTextView newPriceTV;

    public final MaterialTextView noItemsTV;

    public final MaterialTextView oldPriceTV;

    public final AppCompatImageView thumbIV;

    public final MaterialTextView titleTV;

    /**
     * The three variable fields are public, mutable and have no initializer, so they hold null
     * until something assigns them.
     */
    public Integer mPercentage;

    public Product mProduct;

    public Boolean mShowLastItem;

    public ProductItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView customLabelTV, MaterialTextView descTV,
            MaterialTextView discountTV, ConstraintLayout lastItemLayout, View line1, View line2, View line3,
            MaterialTextView newPriceTV, MaterialTextView noItemsTV, MaterialTextView oldPriceTV,
            AppCompatImageView thumbIV, MaterialTextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customLabelTV = customLabelTV;
        this.descTV = descTV;
        this.discountTV = discountTV;
        this.lastItemLayout = lastItemLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.newPriceTV = newPriceTV;
        this.noItemsTV = noItemsTV;
        this.oldPriceTV = oldPriceTV;
        this.thumbIV = thumbIV;
        this.titleTV = titleTV;
    }

    /**
     * The percentage and the flag are boxed types, so callers can pass null.
     */
    public abstract void setPercentage(Integer value);

    public abstract void setProduct(Product value);

    public abstract void setShowLastItem(Boolean value);
}
