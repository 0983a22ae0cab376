/*
 * Holds the views of a product detail layout and the values bound into it. The views include ad
 * banner and image sliders, product and single-ad images, quantity add and remove buttons, name,
 * price, old price and quantity texts, a description WebView, two fragment containers, a nested
 * scroll view and a swipe refresh layout. Every view reference is non-null and set once by the
 * constructor. The six bindable values are a quantity, three Boolean switches, a single-ad image
 * string and a Product item; each has an abstract setter whose rebinding is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.smarteist.autoimageslider.SliderView;

public abstract class ProductDetailsBinding extends BaseViewBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final MaterialCardView adsBannerContainer;

    @NonNull
    public final SliderView adsBannerSlider;

    @NonNull
    public final MaterialButton btnAddQuantity;

    @NonNull
    public final MaterialButton btnAddToCart;

    @NonNull
    public final FloatingActionButton btnBack;

    @NonNull
    public final MaterialButton btnRemoveQuantity;

    @NonNull
    public final FragmentContainerView fragmentCustomFields;

    @NonNull
    public final FragmentContainerView fragmentVariants;

    @NonNull
    public final SliderView imageSlider;

    @NonNull
    public final AppCompatImageView imgProduct;

    @NonNull
    public final AppCompatImageView imgSingleAd;

    @NonNull
    public final ConstraintLayout layoutQuantity;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialTextView txtCustomLabel;

    @NonNull
    public final MaterialTextView txtName;

    @NonNull
    public final MaterialTextView txtOldPrice;

    @NonNull
    public final MaterialTextView txtPrice;

    @NonNull
    public final MaterialTextView txtQuantity;

    @NonNull
    public final MaterialTextView txtQuantityNum;

    @NonNull
    public final WebView webviewDesc;

    /**
     * Nothing in this class assigns these bindable fields, so each is null until its setter or a
     * direct assignment runs, and code that reads them must handle null.
     */
    @Bindable
    public Integer mQuantity;

    @Bindable
    public Boolean mShowAds;

    @Bindable
    public Boolean mShowSingleAd;

    @Bindable
    public Boolean mShowStandardCartIcon;

    @Bindable
    public String mSingleAdImage;

    @Bindable
    public Product mItem;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes 21 views after the three base arguments, in alphabetical order of field name. Several
     * share a type (two SliderViews, two FragmentContainerViews, two AppCompatImageViews, three of
     * the four MaterialButton fields and six MaterialTextViews), so swapping two same-typed
     * arguments compiles but points a field at the wrong view.
     */
    public ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView adsBannerContainer, SliderView adsBannerSlider, MaterialButton btnAddQuantity,
            MaterialButton btnAddToCart, FloatingActionButton btnBack, MaterialButton btnRemoveQuantity,
            FragmentContainerView fragmentCustomFields, FragmentContainerView fragmentVariants, SliderView imageSlider,
            AppCompatImageView imgProduct, AppCompatImageView imgSingleAd, ConstraintLayout layoutQuantity,
            NestedScrollView nestedScrollView, SwipeRefreshLayout refreshLayout,
            MaterialTextView txtCustomLabel, MaterialTextView txtName, MaterialTextView txtOldPrice,
            MaterialTextView txtPrice, MaterialTextView txtQuantity, MaterialTextView txtQuantityNum,
            WebView webviewDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBannerContainer = adsBannerContainer;
        this.adsBannerSlider = adsBannerSlider;
        this.btnAddQuantity = btnAddQuantity;
        this.btnAddToCart = btnAddToCart;
        this.btnBack = btnBack;
        this.btnRemoveQuantity = btnRemoveQuantity;
        this.fragmentCustomFields = fragmentCustomFields;
        this.fragmentVariants = fragmentVariants;
        this.imageSlider = imageSlider;
        this.imgProduct = imgProduct;
        this.imgSingleAd = imgSingleAd;
        this.layoutQuantity = layoutQuantity;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.txtCustomLabel = txtCustomLabel;
        this.txtName = txtName;
        this.txtOldPrice = txtOldPrice;
        this.txtPrice = txtPrice;
        this.txtQuantity = txtQuantity;
        this.txtQuantityNum = txtQuantityNum;
        this.webviewDesc = webviewDesc;
    }

    public abstract void setQuantity(@Nullable Integer quantity);

    public abstract void setShowAds(@Nullable Boolean showAds);

    public abstract void setShowSingleAd(@Nullable Boolean showSingleAd);

    public abstract void setShowStandardCartIcon(@Nullable Boolean showStandardCartIcon);

    public abstract void setSingleAdImage(@Nullable String singleAdImage);

    public abstract void setItem(@Nullable Product item);

}
