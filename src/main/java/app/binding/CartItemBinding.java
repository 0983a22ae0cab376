/*
 * Declares the shape of a cart row binding. It exposes views for the title, details, price and new
 * price, an image, a separator and a nested QuantityBinding for the plus/minus control. It also
 * declares two variables, the cart item and a last-item flag, which concrete subclasses receive
 * through the abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.basket.models.CartItem;

public abstract class CartItemBinding extends BaseViewBinding {

    public static final int DEFAULT_VARIANT = 0;

    /**
     * mCartItem and mIsLastItem are public and not final; they are the binding's variables, set
     * through setCartItem and setIsLastItem. mIsLastItem is a boxed Boolean, so it can hold null
     * as well as true or false.
     */
    public CartItem mCartItem;
    public Boolean mIsLastItem;
    public final MaterialTextView detailsText;
    public final AppCompatImageView imageView;
    public final MaterialTextView newPriceTxt;
    /**
     * Unlike its siblings, this field is a nested binding rather than a view, so its own views are
     * reached through it.
     */
    public final QuantityBinding plusMinusLayout;
    public final MaterialTextView priceTxt;
    public final MaterialTextView titleTxt;
    public final View viewSeparator;

    public CartItemBinding(Object bindingComponent, View view, int localFieldCount, MaterialTextView detailsText, AppCompatImageView imageView, MaterialTextView newPriceTxt, QuantityBinding plusMinusLayout, MaterialTextView priceTxt, MaterialTextView titleTxt, View viewSeparator) {
        super(bindingComponent, view, localFieldCount);
        this.detailsText = detailsText;
        this.imageView = imageView;
        this.newPriceTxt = newPriceTxt;
        this.plusMinusLayout = plusMinusLayout;
        this.priceTxt = priceTxt;
        this.titleTxt = titleTxt;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Abstract, so each subclass decides how the flag reaches the views.
     */
    public abstract void setIsLastItem(Boolean isLastItem);

    public abstract void setCartItem(CartItem cartItem);

}
