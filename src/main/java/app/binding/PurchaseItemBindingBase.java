/*
 * Declares the views of a purchase entry (details text, image, price, title and a separator) and
 * the variables bound to them, for a data-binding subclass. The constructor hands the component,
 * root and field count to BaseViewBinding, then stores the views. Only the purchase has an
 * abstract setter; the last-item flag is a plain field with no setter here. No inflate method is
 * declared in this class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase;

public abstract class PurchaseItemBindingBase extends BaseViewBinding {
    public static final int DEFAULT_FLAG_ALT = 0x0;

    public PurchaseItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView detailsText, AppCompatImageView imageView
            , MaterialTextView newPriceTxt, MaterialTextView titleTxt
            , View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsText = detailsText;
        this.imageView = imageView;
        this.newPriceTxt = newPriceTxt;
        this.titleTxt = titleTxt;
        this.viewSeparator = viewSeparator;
    }
    @NonNull
    public final MaterialTextView detailsText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final MaterialTextView newPriceTxt;
    @NonNull
    public final MaterialTextView titleTxt;
    @NonNull
    public final View viewSeparator;
    // variables
    public Boolean mIsLastItem;
    public Purchase mPurchase;

    /**
     * Implementations receive the order-history purchase to show; null is allowed by the
     * annotation.
     */
    public abstract void setPurchase(@Nullable com.elnevik.storefrontapp.data.ordershistory.models.Purchase purchase);
}
