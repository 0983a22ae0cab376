/*
 * Concrete home screen binding. It maps 19 view slots, wires an included state layout and eight
 * shimmer card placeholders, and drives ad visibility and the single-ad image from three
 * variables. Each setter stores its value, sets one dirty bit (showAds 0x2, showSingleAd 0x4,
 * singleAdImage 0x8) and schedules a rebind; invalidateAll sets 0x10. executeBindings takes and
 * clears the flags under the lock, updates only the views whose mask matches, and then runs each
 * child binding. invalidateAll and hasPendingBindings cascade to the nine child bindings, so the
 * whole tree rebinds as one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.ui.custom.SliderViewInsideViewPager;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        final String[] includes = {"state_layout"};
        final int[] resources = new int[] {R.layout.state_layout};
        // Nineteen slots: the root, three ad views, two wrapper layouts, eight placeholder cards,
        // the state layout binding, and four views found by id.
        sIncludes = new IncludedLayouts(19);
        // state_layout is included inside the FrameLayout in slot 4, and its binding lands in slot
        // 15.
        sIncludes.setIncludes(4, includes, new int[] {15},
                resources);
        // Eight copies of the same placeholder fill the LinearLayout in slot 5, with their
        // bindings in slots 7 through 14 in order.
        sIncludes.setIncludes(5,
            new String[] {"shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder"
                        , "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder"
                        , "shimmer_card_placeholder", "shimmer_card_placeholder"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder,
                R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder,
                R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder
            });
        sViewsWithIds = new SparseIntArray();
        // noProductLayout is found by id and then bound separately in the constructor.
        sViewsWithIds.put(R.id.noProductLayout, 6);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.shimmer_view_container, 18);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    private final FrameLayout mboundView4;
    private final LinearLayout mboundView5;
    /**
     * mboundView51 to mboundView58 are the placeholder card bindings from slots 7 to 14; each is
     * registered as a contained binding.
     */
    private final ProductCardBinding mboundView51;
    private final ProductCardBinding mboundView52;
    private final ProductCardBinding mboundView53;
    private final ProductCardBinding mboundView54;
    private final ProductCardBinding mboundView55;
    private final ProductCardBinding mboundView56;
    private final ProductCardBinding mboundView57;
    private final ProductCardBinding mboundView58;

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the ad views from slots 1 to 3, the state binding from slot 15, and
        // noProductLayout bound from its raw view in slot 6, or null if slot 6 is empty. The local
        // field count is 1.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (SliderViewInsideViewPager) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (StateLayoutBinding) bindings[15]
                , bindings[6] != null ? NoProductLayoutBinding.bind((View) bindings[6]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (SwipeRefreshLayout) bindings[16]
                , (ShimmerFrameLayout) bindings[18]
                );
        // Fails at construction when no binding component is supplied, rather than later in
        // executeBindings, where the single-ad image is loaded through that component.
        this.ensureBindingComponentIsNotNull(BindingComponent.class);
        // Clears the layout tags that mapBindings used to find the bound views.
        this.adsBannerContainer.setTag(null);
        this.adsBannerSlider.setTag(null);
        this.imgSingleAd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (ProductCardBinding) bindings[7];
        this.setContainedBinding(mboundView51);
        this.mboundView52 = (ProductCardBinding) bindings[8];
        this.setContainedBinding(mboundView52);
        this.mboundView53 = (ProductCardBinding) bindings[9];
        this.setContainedBinding(mboundView53);
        this.mboundView54 = (ProductCardBinding) bindings[10];
        this.setContainedBinding(mboundView54);
        this.mboundView55 = (ProductCardBinding) bindings[11];
        this.setContainedBinding(mboundView55);
        this.mboundView56 = (ProductCardBinding) bindings[12];
        this.setContainedBinding(mboundView56);
        this.mboundView57 = (ProductCardBinding) bindings[13];
        this.setContainedBinding(mboundView57);
        this.mboundView58 = (ProductCardBinding) bindings[14];
        this.setContainedBinding(mboundView58);
        // layoutState is registered last, and its invalidation and execution also come last in the
        // methods below.
        this.setContainedBinding(layoutState);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Invalidate-all bit; it lies in every mask (0x12, 0x14, 0x18), so the next pass
            // refreshes every view.
            mDirtyFlags = 0x10L;
        }
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView56.invalidateAll();
        mboundView57.invalidateAll();
        mboundView58.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings are checked in declaration order, and the check stops at the first one
        // with pending work.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView56.hasPendingBindings()) {
            return true;
        }
        if (mboundView57.hasPendingBindings()) {
            return true;
        }
        if (mboundView58.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void setShowAds(Boolean ShowAds) {
        this.mShowAds = ShowAds;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void setShowSingleAd(Boolean ShowSingleAd) {
        this.mShowSingleAd = ShowSingleAd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void setSingleAdImage(String SingleAdImage) {
        this.mSingleAdImage = SingleAdImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean showAds = mShowAds;
        java.lang.Boolean showSingleAd = mShowSingleAd;
        java.lang.String singleAdImage = mSingleAdImage;
        int showAdsVISIBLEGONE = 0;
        int showSingleAdJavaLangObjectNullInverseAdapterflag = 0;
        int showSingleAdJavaLangObjectNull = 0;
        boolean showSingleAdJavaLangObjectNull1 = false;

        // Container visibility is updated on 0x2 or 0x10. A null showAds unboxes to false, which
        // gives GONE. Example: setShowAds(true) sets 0x2, 0x2 & 0x12 is nonzero, and the container
        // becomes VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

            showAdsVISIBLEGONE = ((safeUnbox(showAds)) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnbox(showAds)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Exactly one of the slider and the single image is visible. True shows imgSingleAd and
        // hides adsBannerSlider, while false or null does the reverse.
        if ((dirtyFlags & 0x14L) != 0) {

            showSingleAdJavaLangObjectNull1 = safeUnbox(showSingleAd);
            if((dirtyFlags & 0x14L) != 0) {
                if(showSingleAdJavaLangObjectNull1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            showSingleAdJavaLangObjectNullInverseAdapterflag = ((showSingleAdJavaLangObjectNull1) ? (View.GONE) : (View.VISIBLE));
            showSingleAdJavaLangObjectNull = ((showSingleAdJavaLangObjectNull1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.adsBannerContainer.setVisibility(showAdsVISIBLEGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.adsBannerSlider.setVisibility(showSingleAdJavaLangObjectNullInverseAdapterflag);
            this.imgSingleAd.setVisibility(showSingleAdJavaLangObjectNull);
        }
        // Reloads the image when singleAdImage changed (0x8) or everything was invalidated (0x10);
        // showing or hiding ads (0x2, 0x4) alone does not reload it. The other arguments are fixed
        // at zeros, false and null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mBindingComponent.a().loadImage(this.imgSingleAd, singleAdImage, 0.0f, 0.0f, 0, false, 0.0f, null);
        }
        // Child bindings run after this binding's own views, in the same order in which they are
        // invalidated.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView56);
        executeBindingsOn(mboundView57);
        executeBindingsOn(mboundView58);
        executeBindingsOn(layoutState);
    }
}
