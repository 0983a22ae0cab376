/*
 * Data binding for the home layout with an ad area, a list and two included layouts, a toolbar and
 * a state view. The showAds, showSingleAd and singleAdImage setters each store a value, set their
 * own dirty bit (4, 8, 16), notify observers and request a rebind. executeBindings applies only
 * the changed parts, then runs both included bindings; invalidateAll and hasPendingBindings also
 * cover those children, so the whole tree is rebound together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;
import com.smarteist.autoimageslider.SliderView;


public class HomeBinding extends StoreFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the root at index 0 includes standard_base_toolbar and state_layout, whose
        // bindings land in slots 4 and 5; with the three ID-mapped views in slots 6 to 8,
        // mapBindings fills 9 slots.
        sIncludes.setIncludes(0, new String[]{"standard_base_toolbar", "state_layout"}, new int[]{4, 5}, new int[]{R.layout.standard_base_toolbar, R.layout.state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_store_unavailable, 6);
        sViewsWithIds.put(R.id.layoutFloatingOrderTracking, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    private HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 2
                , (ConstraintLayout) bindings[1]
                , (SliderView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (MaterialTextView) bindings[7]
                , (StateLayoutBinding) bindings[5]
                , (RecyclerView) bindings[8]
                , (BranchToolbarFragmentBindingBase) bindings[4]
                , (MaterialTextView) bindings[6]
        );
        // Checks up front that a binding component of type BindingComponent is present, since
        // executeBindings loads the single ad image through mBindingComponent.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        this.adsBannerContainer.setTag(null);
        this.adsBannerSlider.setTag(null);
        this.imgSingleAd.setTag(null);
        setContainedBinding(this.layoutState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean showAds = this.mShowAds;
        Boolean showSingleAd = this.mShowSingleAd;
        String singleAdImage = this.mSingleAdImage;
        // Mask 36 is the showAds bit 4 plus the invalidate bit 32. safeUnbox turns a null Boolean
        // into false, so the container gets 0 (VISIBLE) when showAds is true and 8 (GONE)
        // otherwise.
        long dirtyFlags1 = dirtyFlags & 36L;
        int adsBannerSliderAndroidVISIBLEAdsBannerSliderAndroidINVISIBLE = 0;
        int adsBannerContainerAndroidVISIBLEAdsBannerContainerAndroidGONE;
        if(dirtyFlags1 != 0L) {
            boolean showAdsBind = safeUnbox(showAds);
            if(dirtyFlags1 != 0L) {
                if(showAdsBind) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            adsBannerContainerAndroidVISIBLEAdsBannerContainerAndroidGONE = showAdsBind ? 0 : 8;
        } else {
            adsBannerContainerAndroidVISIBLEAdsBannerContainerAndroidGONE = 0;
        }

        // Mask 40 is the showSingleAd bit 8 plus bit 32, and this one flag drives two views in
        // opposite ways. Example: true gives the image 0 (VISIBLE) and the slider 4 (INVISIBLE);
        // false or null gives the image 4 and leaves the slider at 0.
        long dirtyFlags3 = dirtyFlags & 40L;
        int showSingleAdVISIBLEShowSingleAdgetColorInvisible;
        if(dirtyFlags3 != 0L) {
            boolean showSingleAdGONE = safeUnbox(showSingleAd);
            if(dirtyFlags3 != 0L) {
                if(showSingleAdGONE) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                }
            }

            showSingleAdVISIBLEShowSingleAdgetColorInvisible = showSingleAdGONE ? 0 : 4;
            if(showSingleAdGONE) {
                adsBannerSliderAndroidVISIBLEAdsBannerSliderAndroidINVISIBLE = 4;
            }
        } else {
            showSingleAdVISIBLEShowSingleAdgetColorInvisible = 0;
        }

        // Mask 48 is the singleAdImage bit 16 plus bit 32, so the image is loaded again only when
        // its source string changes or after invalidateAll.
        long dirtyFlags4 = dirtyFlags & 48L;
        if((dirtyFlags & 36L) != 0L) {
            this.adsBannerContainer.setVisibility(adsBannerContainerAndroidVISIBLEAdsBannerContainerAndroidGONE);
        }

        if((dirtyFlags & 40L) != 0L) {
            this.adsBannerSlider.setVisibility(adsBannerSliderAndroidVISIBLEAdsBannerSliderAndroidINVISIBLE);
            this.imgSingleAd.setVisibility(showSingleAdVISIBLEShowSingleAdgetColorInvisible);
        }

        if(dirtyFlags4 != 0L) {
            mBindingComponent.a().loadImage(this.imgSingleAd, singleAdImage, 0.0F, 0.0F, 0, false, 0.0F, null);
        }

        // The included bindings run last, after this layout's own views, and run on every pass
        // whatever this binding's dirty bits are.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.layoutState);
    }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setShowSingleAd(@Nullable Boolean showSingleAd) {
        this.mShowSingleAd = showSingleAd;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void setSingleAdImage(@Nullable String singleAdImage) {
        this.mSingleAdImage = singleAdImage;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }

        // Besides its own flags, reports pending work when either included binding has some, so a
        // caller waiting on this binding also waits on the toolbar and state layouts.
        if(this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else if(this.layoutState.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting exactly 32 replaces any setter bits; since all three masks include 32, the
            // next pass refreshes every ad view and the image.
            mDirtyFlags = 32L;
        }

        this.toolbarLayout.invalidateAll();
        this.layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setShowAds(@Nullable Boolean showAds) {
        this.mShowAds = showAds;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(42);
        requestRebind();
    }
}
