/*
 * Binds one cart entry to its row layout. setCartItem and setIsLastItem each store a value, set a
 * dirty bit and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and refreshes only the views they affect. The cart item supplies the image, title, current
 * price and the quantity shown in the included plus/minus layout, plus an older price that appears
 * only when the product has promotions. The last-item flag hides the separator. invalidateAll
 * marks everything dirty, and hasPendingBindings also reports work pending in the included layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.product.models.Price;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.product.models.Promotions;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CartItemViewBinding extends CartItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits are 2 for isLastItem, 4 for cartItem and 8 for full invalidation. The field
     * starts with all bits set, but the constructor's invalidateAll replaces that value with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are eight binding slots. The root view in slot 0 includes view_plus_minus_layout,
        // whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_plus_minus_layout"}, new int[]{6}, new int[]{R.layout.view_plus_minus_layout});
        sViewsWithIds = new SparseIntArray();
        // detailsText is found by id only and put in slot 7; executeBindings never updates it.
        sViewsWithIds.put(R.id.detailsText, 7);
    }

    private CartItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot positions fixed by mapBindings. The included layout's
        // binding from slot 6 is then registered as contained by this binding.
        super(bindingComponent, root, 1, (MaterialTextView) bindings[7], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[4], (QuantityBinding) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (View) bindings[5]);
        // A binding component is required because executeBindings loads the image through it.
        this.ensureBindingComponentIsNotNull(BindingComponent.class);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceTxt.setTag(null);
        this.setContainedBinding(this.plusMinusLayout);
        this.priceTxt.setTag(null);
        this.titleTxt.setTag(null);
        this.viewSeparator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the dirty bits and clears them under the lock. A setter that runs after this point
        // sets its bit again and gets a later pass. The variable values below are read outside the
        // lock.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isLastItem = this.mIsLastItem;
        CartItem cartItem = this.mCartItem;
        String joinedImages = null;
        boolean lastItem = false;
        int visibility = 0;
        boolean showBorder = false;
        int priceVisibility = 0;
        String oldPrice = null;
        String newPrice = null;
        String title = null;
        Integer quantity = null;
        // Mask 10 covers isLastItem (2) or full invalidation (8). A null flag unboxes to false, so
        // the separator stays visible (0). True gives 8, which is View.GONE.
        if ((dirtyFlags & 10L) != 0L) {
            lastItem = ViewDataBinding.safeUnbox(isLastItem);
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= lastItem ? 32L : 16L;
            }
            if (lastItem) {
                visibility = 8;
            }
        }
        // Mask 12 covers cartItem (4) or full invalidation (8). With a null cart item or product,
        // every text stays null and promotions is null, so the old-price view is hidden.
        if((dirtyFlags & 12L) != 0L){
            Product product = null;
            Price price = null;
            Promotions promotions = null;
            if(cartItem != null){
                product = cartItem.getProduct();
                quantity = cartItem.getQuantity();
            }
            if(product != null){
                title = product.getName();
                newPrice = product.getDisplayPrice();
                joinedImages = product.getJoinedImages();
                promotions = product.getPromotions();
                price = product.getPrice();
            }
            boolean hasPromotions = promotions != null;
            if ((dirtyFlags & 12L) != 0L) {
                dirtyFlags |= hasPromotions ? 128L : 0x40;
            }
            // oldPrice comes from the product's Price object, while newPrice was read from the
            // product itself.
            if (price != null) {
                oldPrice = price.getDisplayPrice();
            }
            // The old price is shown whenever a promotions object exists; its contents are not
            // checked.
            if(hasPromotions) {
                priceVisibility = View.VISIBLE;
            } else {
                priceVisibility = View.GONE;
            }
        }
        if ((12L & dirtyFlags) != 0L) {
            // Example: setCartItem alone sets bit 4. Since 4 & 12 != 0, all item views refresh,
            // but 4 & 10 == 0, so the separator is left as it was. Apart from the view and
            // joinedImages, the image call gets fixed zero, false and null arguments.
            this.mBindingComponent.a().loadImage(this.imageView, joinedImages, 0.0f, 0.0f, 0, showBorder, 0.0f, null);
            TextViewBindingAdapter.setText(this.newPriceTxt, newPrice);
            this.plusMinusLayout.setQuantity(quantity);
            TextViewBindingAdapter.setText(this.priceTxt, oldPrice);
            this.priceTxt.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.titleTxt, title);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.viewSeparator.setVisibility(visibility);
        }

        // Runs on every pass, whatever the dirty bits, so pending changes in the included quantity
        // layout are applied with this row.
        executeBindingsOn(this.plusMinusLayout);
    }

    public CartItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the eight-slot view array from root using the include and id tables above, then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the value before setting bit 2, so the rebind it requests reads the new flag.
     */
    @Override
    public void setIsLastItem(Boolean isLastItem) {
        this.mIsLastItem = isLastItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits, and otherwise if the included
        // quantity layout has any.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.plusMinusLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of OR-ing, which drops any single bits. Both masks in
            // executeBindings include 8, so every view still refreshes.
            this.mDirtyFlags = 8L;
        }
        this.plusMinusLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * Bit 4 refreshes the image, texts, quantity and old-price visibility, but not the separator.
     */
    @Override
    public void setCartItem(CartItem cartItem) {
        this.mCartItem = cartItem;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
