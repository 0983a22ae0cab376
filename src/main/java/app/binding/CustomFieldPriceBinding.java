/*
 * Concrete binding for the custom-field radio row. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then takes a snapshot of the bits, clears them
 * and updates only the views those bits affect. The title becomes the radio button's text, price
 * and currency are formatted together into the price text, and the free flag hides that text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CustomFieldPriceBinding extends CustomFieldBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits are 1 for isFree, 2 for title, 4 for currency, 8 for price and 16 for full
     * invalidation. The constructor's invalidateAll replaces the initial all-ones value with 16.
     */
    private long mDirtyFlags = -1L;

    static {
        // With no included layouts and no id-only views, mapBindings fills just three slots: root,
        // radio and price text.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private CustomFieldPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialRadioButton) bindings[1], (MaterialTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio.setTag(null);
        this.txtPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public CustomFieldPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setIsFree(Boolean isFree) {
        this.mIsFree = isFree;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setPrice(String price) {
        this.mPrice = price;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isFree = this.mIsFree;
        int visibility = 0;
        String title = null;
        String currency = null;
        String price = null;
        // Mask 17 covers isFree or full invalidation. A null flag unboxes to false and leaves the
        // price visible (0); true hides it with 8, which is View.GONE.
        if ((dirtyFlags & 17L) != 0L) {
            boolean free = ViewDataBinding.safeUnbox(isFree);
            if ((dirtyFlags & 17L) != 0L) {
                dirtyFlags |= free ? 64L : 32L;
            }
            if (free) {
                visibility = 8;

            }
        }
        // Mask 18 covers title or full invalidation.
        if ((dirtyFlags & 18L) != 0L) {
            title = this.mTitle;
        }
        // Mask 28 covers currency, price or full invalidation, so a change to either value
        // rebuilds the whole string. Example: setPrice sets bit 8. Since 8 & 28 != 0 the text is
        // rebuilt, while 8 & 17 and 8 & 18 are both 0, so visibility and the radio label are left
        // as they were.
        if((dirtyFlags & 28L) != 0L){
            currency = this.mCurrency;
            price = this.mPrice;
            price = this.txtPrice.getResources().getString(R.string.custom_fields_price_holder, price, currency);
        }
        if ((dirtyFlags & 18L) != 0L) {
            TextViewBindingAdapter.setText(this.radio, title);
        }
        if((dirtyFlags & 28L) != 0L){
            TextViewBindingAdapter.setText(this.txtPrice, price);
        }
        if((dirtyFlags & 17L) != 0L) {
            this.txtPrice.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own bits count.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns 16 instead of OR-ing. Every mask in executeBindings includes 16, so all three
        // views refresh.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Bit 4 is part of mask 28, so a new currency reformats the price text just as a new price
     * does.
     */
    @Override
    public void setCurrency(String currency) {
        this.mCurrency = currency;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
