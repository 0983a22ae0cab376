/*
 * Binds a product detail screen from five setter-fed values: the product, two ad flags, the
 * quantity and a single-ad image. Each of those setters stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then takes the bits, derives texts and visibilities for each
 * group whose bits are set, and writes only those views. Views mapped by id in slots 12 to 21 go
 * to the base class and are not touched by the bindings here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.product.models.Price;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.product.models.Promotions;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductDetailBinding extends ProductDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 12 to 21 are located by view id. Slots 1 to 11 are the bound views, whose tags the
        // constructor clears after mapping, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.imageSlider, 14);
        sViewsWithIds.put(R.id.webviewDesc, 15);
        sViewsWithIds.put(R.id.txtQuantity, 16);
        sViewsWithIds.put(R.id.btnAddQuantity, 17);
        sViewsWithIds.put(R.id.btnRemoveQuantity, 18);
        sViewsWithIds.put(R.id.fragmentVariants, 19);
        sViewsWithIds.put(R.id.fragmentCustomFields, 20);
        sViewsWithIds.put(R.id.btnBack, 21);
    }

    /**
     * Bit meanings: 0x1 item, 0x4 showSingleAd, 0x8 showAds, 0x10 quantity, 0x20 singleAdImage and
     * 0x40 full invalidation. The field starts at -1 until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;
    public ProductDetailBinding(DataBindingComponent root, View view) {
        // 22 slots, covering the root plus the 21 slots passed on below.
        this(root, view, ViewDataBinding.mapBindings(root, view, 22, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(DataBindingComponent root, View view
            , Object[] bindings) {
        super(root, view, 0
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.smarteist.autoimageslider.SliderView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (androidx.fragment.app.FragmentContainerView) bindings[20]
                , (androidx.fragment.app.FragmentContainerView) bindings[19]
                , (com.smarteist.autoimageslider.SliderView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (android.webkit.WebView) bindings[15]
        );
        // Fails early when there is no binding component, because executeBindings calls loadImage
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        this.adsBannerContainer.setTag(null);
        this.adsBannerSlider.setTag(null);
        this.btnAddToCart.setTag(null);
        this.imgProduct.setTag(null);
        this.imgSingleAd.setTag(null);
        this.layoutQuantity.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCustomLabel.setTag(null);
        this.txtName.setTag(null);
        this.txtOldPrice.setTag(null);
        this.txtPrice.setTag(null);
        this.txtQuantityNum.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setShowStandardCartIcon(Boolean ShowStandardCartIcon) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mShowStandardCartIcon = ShowStandardCartIcon;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setter that runs while bindings execute
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works from a single set of values even
        // if a setter runs meanwhile.
        Product item = mItem;
        Boolean showSingleAd = mShowSingleAd;
        Boolean showAds = mShowAds;
        Integer quantity = mQuantity;
        String singleAdImage = mSingleAdImage;

        // These start at 0, which equals View.VISIBLE, and each is replaced only inside the group
        // that later applies it.
        int itemVisible = 0;
        int itemPromotionsViewGONE = 0;
        int itemCustomLabelViewGONE = 0;
        int showAdsViewVISIBLEViewGONE = 0;
        int showSingleAdViewVISIBLEViewINVISIBL = 0;
        int showSingleAdViewVISIBLEViewINVISIBLE = 0;
        String itemCustomLabel = null;
        String itemPriceDisplayPrice = null;
        String itemDisplayPrice = null;
        String itemName = null;
        String itemJoinedImages = null;
        String quantityString = null;

        // Item group, with mask 0x41 meaning the item bit or a full invalidation. With a null item
        // every getter is skipped: add-to-cart and the quantity layout become INVISIBLE, the old
        // price and custom label become GONE, and the name, price and custom label texts are set
        // to null.
        if ((dirtyFlags & 0x41L) != 0) {
            Promotions promotions = null;
            // txtOldPrice shows item.price.displayPrice, which is null when price is null, and it
            // is visible only when promotions is non-null. txtPrice shows item.displayPrice
            // instead.
            Price itemPrice = null;
            if (item != null) {
                // read item.promotions
                promotions = item.getPromotions();
                // read item.displayPrice
                itemDisplayPrice = item.getDisplayPrice();
                // read item.joinedImages
                itemJoinedImages = item.getJoinedImages();
                // read item.customLabel
                itemCustomLabel = item.getCustomLabel();
                // read item.name
                itemName = item.getName();
                // read item.price
                itemPrice = item.getPrice();
            }

            // read item != null
            boolean itemNonNull = (item) != (null);
            if ((dirtyFlags & 0x41L) != 0) {
                if (itemNonNull) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // read item.promotions != null
            boolean promotionsNonNull = (promotions) != (null);
            // read item.customLabel != null
            boolean itemCustomLabelNonNull = (itemCustomLabel) != (null);
            // read item != null ? View.VISIBLE : View.INVISIBLE
            itemVisible = ((itemNonNull) ? (View.VISIBLE) : (View.INVISIBLE));
            if ((dirtyFlags & 0x41L) != 0) {
                if (promotionsNonNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (itemCustomLabelNonNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read item.price.displayPrice
            itemPriceDisplayPrice = (itemPrice) != (null) ? (itemPrice.getDisplayPrice()) : null;
            // read item.promotions != null ? View.VISIBLE : View.GONE
            itemPromotionsViewGONE = ((promotionsNonNull) ? (View.VISIBLE) : (View.GONE));
            // read item.customLabel != null ? View.VISIBLE : View.GONE
            itemCustomLabelViewGONE = ((itemCustomLabelNonNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Single-ad group, mask 0x44. safeUnbox turns null into false. The two ad views swap: with
        // true, imgSingleAd is VISIBLE and adsBannerSlider INVISIBLE; with false or null it is the
        // reverse.
        if ((dirtyFlags & 0x44L) != 0) {
            // read showSingleAd.value
            boolean showSingleAdValue = ViewDataBinding.safeUnbox(showSingleAd);
            if ((dirtyFlags & 0x44L) != 0) {
                if (showSingleAdValue) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }

            // read showSingleAd.value ? View.INVISIBLE : View.VISIBLE
            showSingleAdViewVISIBLEViewINVISIBLE = ((showSingleAdValue) ? (View.INVISIBLE) : (View.VISIBLE));
            // read showSingleAd.value ? View.VISIBLE : View.INVISIBLE
            showSingleAdViewVISIBLEViewINVISIBL = ((showSingleAdValue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Ads group, mask 0x48. adsBannerContainer is VISIBLE only for true; false or null make it
        // GONE, which removes it from the layout instead of just hiding it.
        if ((dirtyFlags & 0x48L) != 0) {
            // read showAds.value
            boolean showAdsValue = ViewDataBinding.safeUnbox(showAds);
            if ((dirtyFlags & 0x48L) != 0) {
                if (showAdsValue) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read showAds.value ? View.VISIBLE : View.GONE
            showAdsViewVISIBLEViewGONE = ((showAdsValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Quantity group, mask 0x50. A null quantity unboxes to 0 and shows "0"; a quantity of 3
        // shows "3".
        if ((dirtyFlags & 0x50L) != 0) {
            // read String.valueOf(quantity.value)
            quantityString = String.valueOf(ViewDataBinding.safeUnbox(quantity));
        }

        // From here the views are written. Each block is guarded by the same mask that computed
        // its values, so groups that did not change keep their current view state.
        if ((dirtyFlags & 0x48L) != 0) {
            this.adsBannerContainer.setVisibility(showAdsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.adsBannerSlider.setVisibility(showSingleAdViewVISIBLEViewINVISIBLE);
            this.imgSingleAd.setVisibility(showSingleAdViewVISIBLEViewINVISIBL);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.btnAddToCart.setVisibility(itemVisible);
            // Passes the joined image string as the image source, together with fixed zero, false
            // and null arguments.
            this.mBindingComponent.a().loadImage(this.imgProduct, itemJoinedImages, 0f, 0f, 0, false, 0f, null);
            this.layoutQuantity.setVisibility(itemVisible);
            TextViewBindingAdapter.setText(this.txtCustomLabel, itemCustomLabel);
            this.txtCustomLabel.setVisibility(itemCustomLabelViewGONE);
            TextViewBindingAdapter.setText(this.txtName, itemName);
            TextViewBindingAdapter.setText(this.txtOldPrice, itemPriceDisplayPrice);
            this.txtOldPrice.setVisibility(itemPromotionsViewGONE);
            TextViewBindingAdapter.setText(this.txtPrice, itemDisplayPrice);
        }
        // Mask 0x60: the image is reloaded when singleAdImage changes or on a full invalidation.
        // Nothing is derived from the value first, so a null image is passed straight through.
        if ((dirtyFlags & 0x60L) != 0) {
            mBindingComponent.a().loadImage(this.imgSingleAd, singleAdImage, 0f, 0f, 0, false, 0f, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.txtQuantityNum, quantityString);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every group mask, so one full invalidation recomputes and rewrites
            // every bound view.
            mDirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    /**
     * Each setter stores its value, sets its bit under the lock and notifies property listeners
     * with its id. requestRebind then schedules executeBindings instead of binding at once, so
     * several setter calls in a row can share one pass.
     */
    @Override
    public void setItem(Product Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setShowSingleAd(Boolean ShowSingleAd) {
        this.mShowSingleAd = ShowSingleAd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowAds(Boolean ShowAds) {
        this.mShowAds = ShowAds;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setQuantity(Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSingleAdImage(String SingleAdImage) {
        this.mSingleAdImage = SingleAdImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
}
