/*
 * Declares the home screen binding's views and its three ad-related variables, and leaves the
 * setters to the concrete subclass, which records each value and rebinds. The constructor calls
 * the base constructor and then only stores the view and included-binding references it is handed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elnevik.storefrontapp.ui.custom.SliderViewInsideViewPager;

public abstract class HomeFragmentBinding extends BaseViewBinding {

    public final ConstraintLayout adsBannerContainer;

    public final SliderViewInsideViewPager adsBannerSlider;

    public final AppCompatImageView imgSingleAd;

    /**
     * Binding for an included state layout rather than a plain view.
     */
    public final StateLayoutBinding layoutState;

    /**
     * May be null: the subclass passes null when its layout has no noProductLayout view.
     */
    public final NoProductLayoutBinding noProductLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Nullable; the subclass treats null as false when it computes visibility.
     */
    public Boolean mShowAds;

    public Boolean mShowSingleAd;

    /**
     * Image source passed to the image loading call for imgSingleAd; may be null.
     */
    public String mSingleAdImage;

    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout adsBannerContainer, SliderViewInsideViewPager adsBannerSlider,
        AppCompatImageView imgSingleAd, StateLayoutBinding layoutState, NoProductLayoutBinding noProductLayout,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ShimmerFrameLayout shimmerViewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBannerContainer = adsBannerContainer;
        this.adsBannerSlider = adsBannerSlider;
        this.imgSingleAd = imgSingleAd;
        this.layoutState = layoutState;
        this.noProductLayout = noProductLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    public abstract void setShowAds(Boolean ShowAds);

    public abstract void setShowSingleAd(Boolean ShowSingleAd);

    public abstract void setSingleAdImage(String SingleAdImage);

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
