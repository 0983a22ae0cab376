/*
 * Binds a Product, a discount percentage and a last-item flag onto a product list row. Each setter
 * stores its value, sets its own dirty bit (percentage 0x1, product 0x2, showLastItem 0x4) and
 * requests a rebind. invalidateAll sets 0x8, which every mask includes. executeBindings snapshots
 * the bits, computes each value group only when its mask hits and then writes those views. A
 * change to the percentage alone therefore rewrites just the discount text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.product.models.Price;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.product.models.Promotions;

/**
 * Data binding for a product list row: it shows the title, description, prices, image and discount
 * percentage, plus an optional last-item footer.
 */
public class ProductItemBaseBindingImpl extends ProductItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five id-only views take slots 8 to 12, the views with expressions take 1 to 7, and the
     * root takes 0: 13 in all, as passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customLabelTV, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.noItemsTV, 11);
        sViewsWithIds.put(R.id.line3, 12);
    }
    /**
     * Starts with every bit set, so the first pass binds everything; invalidateAll then narrows it
     * to the 0x8 "all" bit.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ProductItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are cast in the base constructor's parameter order, not slot order. For
        // example, bindings[8] is the first view passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Requires a binding component at construction, so a missing one shows up here rather than
        // on the first pass.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        this.descTV.setTag(null);
        this.discountTV.setTag(null);
        this.lastItemLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceTV.setTag(null);
        this.oldPriceTV.setTag(null);
        this.thumbIV.setTag(null);
        this.titleTV.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setProduct(Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so only the product-driven views are recomputed and
            // written.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
    @Override
    public void setShowLastItem(Boolean showLastItem) {
        this.mShowLastItem = showLastItem;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, which touches just the last-item layout.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
    @Override
    public void setPercentage(Integer percentage) {
        this.mPercentage = percentage;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x9, so only the discount text is rewritten. The discount
            // view's visibility stays tied to the product.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, then reads the fields outside it, so a
     * setter racing with this pass sets new bits and causes a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three fields are read even though only some may be used. For example, with
        // dirtyFlags 0x1 only percentage reaches a view.
        Integer percentage = mPercentage;
        Product product = mProduct;
        Boolean showLastItem = mShowLastItem;
        String productFormattedTitle = null;
        // a missing percentage is shown as "null%", as the layout expression concatenates it
        String processedPercent = (dirtyFlags & 0x9L) != 0
                ? (percentage != null ? percentage.toString() : null) + "%" : null;
        String productDescProduct = null;
        String productPriceDiscountTriplePrice = null;
        String productFormattedImage = null;
        String productFormattedPrice = null;
        int productPromotionsBooleanUsePromotionInt8 = 0;
        int showLastItemViewLastItemInt16InvisibleInt8 = 0;

        // 0xa combines the product bit 0x2 with the invalidate bit 0x8; every product-driven view
        // is written under this same mask further down.
        if ((dirtyFlags & 0xaL) != 0) {
                Price productPrice = null;
                Promotions productPromotions = null;
                // With a null product every text stays null and the promotion flag stays false,
                // which clears the texts and hides the discount and old price.
                if (product != null) {
                    productFormattedTitle = product.getName();
                    productPrice = product.getPrice();
                    productFormattedPrice = product.getDisplayPrice();
                    productFormattedImage = product.getJoinedImages();
                    productDescProduct = product.getPlainDescription();
                    productPromotions = product.getPromotions();
                }
                // This is checked apart from product because a product may have no Price. In that
                // case the old price text stays null.
                if(productPrice != null) {
                    productPriceDiscountTriplePrice = productPrice.getDisplayPrice();
                }
            // Bits 0x10 and 0x20 only record which branch was taken; no later check here reads
            // them.
            boolean productPromotionsBooleanValue = productPromotions != null;
            if((dirtyFlags & 0xaL) != 0) {
                if(productPromotionsBooleanValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // promotions shown only when the product has any
                productPromotionsBooleanUsePromotionInt8 = ((productPromotionsBooleanValue) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xc joins the showLastItem bit 0x4 with the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null showLastItem unboxes to false, so the last-item layout is GONE.
                boolean showLastItemValue = ViewDataBinding.safeUnbox(showLastItem);
            if((dirtyFlags & 0xcL) != 0) {
                if(showLastItemValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // GONE, unlike INVISIBLE, frees the footer's space, so rows without it take no
                // room for it.
                showLastItemViewLastItemInt16InvisibleInt8 = ((showLastItemValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Writing the views after all values are computed means one dirty pass touches each view
        // at most once per mask.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.descTV, productDescProduct);
            // discountTV and oldPriceTV share one visibility value, so they always appear and hide
            // together.
            this.discountTV.setVisibility(productPromotionsBooleanUsePromotionInt8);
            TextViewBindingAdapter.setText(this.newPriceTV, productFormattedPrice);
            // The old price comes from the nested Price, while the new price comes from the
            // product itself.
            TextViewBindingAdapter.setText(this.oldPriceTV, productPriceDiscountTriplePrice);
            this.oldPriceTV.setVisibility(productPromotionsBooleanUsePromotionInt8);
                // The image loader comes from the binding component that the constructor requires,
                // so the pass cannot run without one.
                this.mBindingComponent.a()
                            .loadImage(
                            this.thumbIV,
                            productFormattedImage, 0f, 0f, 0, false, 0f, null);
            TextViewBindingAdapter.setText(this.titleTV, productFormattedTitle);
        }
        // With percentage 15 the text is "15%". Visibility is set only under mask 0xa, so a new
        // percentage alone never reveals a hidden discount view.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.discountTV, processedPercent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.lastItemLayout.setVisibility(showLastItemViewLastItemInt16InvisibleInt8);
        }
    }
}
