/*
 * Binds a Purchase to an order row: image, name, a price string made from amount and currency, and
 * a separator hidden on the last row. setPurchase sets dirty bit 0x2. The last-row flag is read
 * from mIsLastItem, and image loading goes through the binding component. executeBindings
 * snapshots and clears the dirty bits. It then updates the image and texts under the 0x6 mask and
 * the separator under the 0x5 mask.
 */
package app.binding;

import android.view.View;

import com.elnevik.storefrontapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding extends PurchaseItemBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // detailsText has an ID but no expression, so it is placed in slot 5.
        sViewsWithIds.put(R.id.detailsText, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 5 is detailsText, 1 is imageView, 3 is newPriceTxt, 2 is titleTxt and 4 is
        // viewSeparator.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Fails at construction when no binding component is supplied, because executeBindings
        // loads the image through mBindingComponent.
        this.ensureBindingComponentIsNotNull(BindingComponent.class);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceTxt.setTag(null);
        this.titleTxt.setTag(null);
        this.viewSeparator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x5 and 0x6 masks, so a full invalidation rebinds every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPurchase(com.elnevik.storefrontapp.data.ordershistory.models.Purchase Purchase) {
        this.mPurchase = Purchase;
        synchronized(this) {
            // Bit 0x2 is matched only by the 0x6 mask, so a new purchase does not touch the
            // separator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.String purchaseGetName = null;
        java.lang.String unitPriceAmount = null;
        int viewSeparatorVISIBLEViewGONE = 0;
        java.lang.String purchaseUnitPriceGetCurrency = null;
        java.lang.String purchaseImageUrl = null;
        java.lang.String f = null;
        boolean isLastItemBoolean0 = false;
        com.elnevik.storefrontapp.data.ordershistory.models.Purchase purchase = mPurchase;
        com.elnevik.storefrontapp.data.ordershistory.models.UnitPrice purchaseUnitPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // read isLastItem.booleanValue()
                isLastItemBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
            if((dirtyFlags & 0x5L) != 0) {
                if(isLastItemBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isLastItem.booleanValue() ? View.GONE : View.VISIBLE
                viewSeparatorVISIBLEViewGONE = ((isLastItemBoolean0) ? (android.view.View.GONE) : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read purchase.getName()
                purchaseGetName = (purchase != null) ? purchase.getName() : null;
                // read purchase.imageUrl
                purchaseImageUrl = (purchase != null) ? purchase.getImage_url() : null;
                // read purchase.unitPrice
                purchaseUnitPrice = (purchase != null) ? purchase.getUnit_price() : null;


                // read purchaseUnitPrice.getCurrency()
                purchaseUnitPriceGetCurrency = (purchaseUnitPrice != null) ? purchaseUnitPrice.getCurrency() : null;

                // read String.valueOf(purchaseUnitPrice.getAmount())
                f = String.valueOf((purchaseUnitPrice != null) ? purchaseUnitPrice.getAmount() : null);

                // read f + " "
                f = f + " ";

                // read f + " " + purchaseUnitPriceGetCurrency
                unitPriceAmount = f + purchaseUnitPriceGetCurrency;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The image URL is passed with the remaining loadImage arguments fixed at zero,
                // false and null; it runs only under the 0x6 mask.
                this.mBindingComponent.a().loadImage(this.imageView, purchaseImageUrl, 0.0f, 0.0f, 0, false, 0.0f, null);
            TextViewBindingAdapter.setText(this.newPriceTxt, unitPriceAmount);
            TextViewBindingAdapter.setText(this.titleTxt, purchaseGetName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when bit 0x1 or the full bit 0x4 is set.
            this.viewSeparator.setVisibility(viewSeparatorVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
