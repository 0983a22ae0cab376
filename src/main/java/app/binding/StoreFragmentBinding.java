/*
 * Declares the store screen binding: an ad banner container, a slider and a single image, an
 * order-tracking text, an unavailable notice, a list, and included state and toolbar bindings. It
 * also declares three ad variables with abstract setters. The constructor only stores the
 * references it receives.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.smarteist.autoimageslider.SliderView;

public abstract class StoreFragmentBinding extends BaseViewBinding {

    public final ConstraintLayout adsBannerContainer;

    public final SliderView adsBannerSlider;

    public final AppCompatImageView imgSingleAd;

    public final MaterialTextView layoutFloatingOrderTracking;

    /**
     * layoutState and toolbarLayout are included bindings, not plain views.
     */
    public final StateLayoutBinding layoutState;

    public final RecyclerView recyclerView;

    public final BranchToolbarFragmentBindingBase toolbarLayout;

    public final MaterialTextView txtStoreUnavailable;

    /**
     * Public, mutable and null until assigned; these three variables match those of the home
     * screen binding.
     */
    public Boolean mShowAds;

    public Boolean mShowSingleAd;

    public String mSingleAdImage;

    /**
     * Does no view lookup: the caller supplies every reference, and none of them is checked for
     * null here.
     */
    public StoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout adsBannerContainer, SliderView adsBannerSlider, AppCompatImageView imgSingleAd,
        MaterialTextView layoutFloatingOrderTracking, StateLayoutBinding layoutState,
        RecyclerView recyclerView, BranchToolbarFragmentBindingBase toolbarLayout, MaterialTextView txtStoreUnavailable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBannerContainer = adsBannerContainer;
        this.adsBannerSlider = adsBannerSlider;
        this.imgSingleAd = imgSingleAd;
        this.layoutFloatingOrderTracking = layoutFloatingOrderTracking;
        this.layoutState = layoutState;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.txtStoreUnavailable = txtStoreUnavailable;
    }

    public abstract void setShowAds(Boolean ShowAds);

    public abstract void setShowSingleAd(Boolean ShowSingleAd);

    public abstract void setSingleAdImage(String SingleAdImage);

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
