/*
 * Binds one product entry: its image, title, current price, old price and discount label, driven
 * by two variables, product and percentage. The setters record what changed in mDirtyFlags and
 * request a rebind. executeBindings then reads only the parts of the model that the set flags
 * cover and pushes them into the views. The image goes through the binding component, which the
 * constructor requires to be non-null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevik.storefrontapp.R;

public class ProductItemBinding extends ProductItemBindingBase {
    
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Only the two views without bound expressions are listed; slots 1 to 5 are filled from the
     * tagged views that executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray temp = new SparseIntArray();
        temp.put(R.id.imgLayout, 6);
        temp.put(R.id.customLabelTV, 7);
        sViewsWithIds = temp;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.elnevik.storefrontapp.utils.SquareFrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // executeBindings reaches the image loader through mBindingComponent, so a missing
        // component is rejected here at construction instead of failing in the first pass.
        ensureBindingComponentIsNotNull(BindingComponent.class);

        this.discountTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceTV.setTag(null);
        this.oldPriceTV.setTag(null);
        this.thumbIV.setTag(null);
        this.titleTV.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and reset under the lock, so setters called during the pass mark
            // new work instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer percentage = mPercentage;
        com.elnevik.storefrontapp.data.product.models.Product product = mProduct;

        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPercentageToString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPercentageToStringConcatenation = null;
        java.lang.String productName = null;
        com.elnevik.storefrontapp.data.product.models.Price price = null;
        com.elnevik.storefrontapp.data.product.models.Promotions promotions = null;
        int promotionsVISIBLEPromotionsNULL8 = 0;
        java.lang.String productGetDisplayPrice = null;
        java.lang.String priceGetDisplayPrice = null;
        java.lang.String productGetJoinedImages = null;
        boolean promotionsNULL = false;
        // 0x9 means percentage changed (0x1) or all was invalidated (0x8). For example, a
        // percentage of 15 becomes "15%". A null percentage yields null from the ternary, and Java
        // string concatenation then gives "null%".
        if ((dirtyFlags & 0x9L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxPercentageToString = (percentage) != null ? percentage.toString() : null;
            androidxDatabindingViewDataBindingSafeUnboxPercentageToStringConcatenation = androidxDatabindingViewDataBindingSafeUnboxPercentageToString + "%";
        }
        // 0xa means product changed (0x2) or all was invalidated (0x8). A null product leaves
        // every derived value null, so the texts are set to null and promotions counts as null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (product != null) {
                // read product.name
                productName = product.getName();
                // read product.price
                price = product.getPrice();
                // read product.getDisplayPrice()
                productGetDisplayPrice = product.getDisplayPrice();
                // read product.getJoinedImages()
                productGetJoinedImages = product.getJoinedImages();
                // read product.promotions
                promotions = product.getPromotions();
            }
            // price stays null when product is null or has no price, so the old price text then
            // becomes null.
            if (price != null) {
                // read product.price.getDisplayPrice()
                priceGetDisplayPrice = price.getDisplayPrice();
            }

            promotionsNULL = promotions != null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (promotionsNULL) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read promotions == null ? 8 : promotions != null ? View.VISIBLE : View.VISIBLE
            promotionsVISIBLEPromotionsNULL8 = ((promotions) == null) ? (8) : ((promotions != null) ? (android.view.View.VISIBLE) : (android.view.View.VISIBLE));
        }
        // After setPercentage only, 0x1 & 0xa is 0, so only the discount text is rewritten and the
        // product views keep their values.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.discountTV, androidxDatabindingViewDataBindingSafeUnboxPercentageToStringConcatenation);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.discountTV.setVisibility(promotionsVISIBLEPromotionsNULL8);
            TextViewBindingAdapter.setText(this.newPriceTV, productGetDisplayPrice);
            TextViewBindingAdapter.setText(this.oldPriceTV, priceGetDisplayPrice);
            this.oldPriceTV.setVisibility(promotionsVISIBLEPromotionsNULL8);
            // The image URL string from getJoinedImages is passed along with fixed numeric and
            // boolean arguments. This call runs whenever the product flag or invalidate-all is
            // set.
            this.mBindingComponent.a().loadImage(this.thumbIV, productGetJoinedImages, 0.0f, 0.0f, 0, false, 0.0f, null);
            TextViewBindingAdapter.setText(this.titleTV, productName);
        }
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
            // 0x8 overlaps both the 0x9 and 0xa masks, so the next pass rewrites every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setPercentage(@Nullable java.lang.Integer Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id is passed through unchanged; the dirty bit set above is what makes
        // executeBindings redo the discount text.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.elnevik.storefrontapp.data.product.models.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x2 selects every product-derived view on the next pass and leaves the discount text
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): percentage
        flag 1 (0x2L): product
        flag 3 (0x8L): null
        flag 4 (0x10L): promotions == null
        flag 5 (0x20L): promotions != null
    flag mapping end*/
}
