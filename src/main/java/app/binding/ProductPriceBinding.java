/*
 * Data binding for a price row made of a checkbox and a price label. The setters for isFree (bit
 * 1), title (2), currency (4) and price (8) store a value, set their dirty bit, notify observers
 * and request a rebind; invalidateAll sets bit 16, which every mask below includes.
 * executeBindings sets the checkbox text from the title, formats the label from price and
 * currency, and hides the label for free items.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductPriceBinding extends PriceItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is the root, and slots 1 and 2 are the checkbox and the price label; with no ID map
     * these come from binding tags, which are cleared here after mapping.
     */
    private ProductPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
                , (MaterialCheckBox) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPrice.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ProductPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setIsFree(@Nullable Boolean isFree) {
        this.mIsFree = isFree;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setPrice(@Nullable String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean isFree = this.mIsFree;
        // The local named price holds mTitle and feeds the checkbox text, while storePrice holds
        // mPrice; keep this pairing when editing.
        String price = this.mTitle;
        String currency = this.mCurrency;
        String storePrice = this.mPrice;
        boolean isFreeBind = false;
        String texttxtPriceandtxtPriceGetResourcesGetStringR_stringcustom_fields_price_holderStorePriceCurrency = null;
        // Mask 17 is the isFree bit 1 plus the invalidate bit 16; safeUnbox turns a null isFree
        // into false.
        long isFreeFlags = dirtyFlags & 17L;
        if(isFreeFlags != 0L) {
            isFreeBind = safeUnbox(isFree);
            if(isFreeFlags != 0L) {
                if(isFreeBind) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }

        long dirtyFlags1 = dirtyFlags & 18L;
        // Mask 28 covers price bit 8, currency bit 4 and bit 16, because the label depends on both
        // values. Example: price "10" and currency "USD" are passed as the two format arguments of
        // custom_fields_price_holder.
        long dirtyFlags2 = dirtyFlags & 28L;
        if(dirtyFlags2 != 0L) {
            texttxtPriceandtxtPriceGetResourcesGetStringR_stringcustom_fields_price_holderStorePriceCurrency = txtPrice.getResources().getString(R.string.custom_fields_price_holder, storePrice, currency);
        }

        if(dirtyFlags1 != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, price);
        }

        if(dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.txtPrice, texttxtPriceandtxtPriceGetResourcesGetStringR_stringcustom_fields_price_holderStorePriceCurrency);
        }

        // isFree true gives 8 (GONE) and hides the label; otherwise 0 (VISIBLE) restores it.
        int rem = 0;
        if((dirtyFlags & 17L) != 0L) {
            if(isFreeBind) {
                rem = 8;
            }
            this.txtPrice.setVisibility(rem);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting exactly 16 replaces pending setter bits; every mask includes 16, so the next
            // pass rebinds all three views.
            mDirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public void setCurrency(@Nullable String currency) {
        this.mCurrency = currency;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(7);
        requestRebind();
    }
}
