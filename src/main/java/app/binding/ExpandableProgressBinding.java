/*
 * Binds an expandable section card: a title with a done mark, an arrow, an expandable body and an
 * included full-screen progress view. Four nullable Boolean setters each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings copies and clears the bits under the lock,
 * unboxes null as false, and updates only the views whose inputs changed. The root background
 * depends on two inputs: done wins with a green shape, otherwise showRequiredTxt picks red or
 * plain. invalidateAll, hasPendingBindings and executeBindings each also forward to the included
 * progress binding.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

public class ExpandableProgressBinding extends BaseExpandableProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The array size 8 matches the count passed to mapBindings; the included layout fills slot
        // 4 and the three id-only views fill slots 5 to 7.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"full_screen_progress"}, new int[]{4},
                new int[]{R.layout.full_screen_progress});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutTitle, 5);
        viewsWithIds.put(R.id.divider, 6);
        viewsWithIds.put(R.id.layoutOptions, 7);
    }

    /**
     * 0x2 is showRequiredTxt, 0x4 showProgress, 0x8 isExpanded, 0x10 isDone and 0x20 a full
     * refresh; branch bits from 0x40 upward are only added to the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView arrowIcon;

    private ExpandableProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (ProgressBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.ensureBindingComponentIsNotNull(BindingComponent.class);
        this.layoutExpandable.setTag(null);
        // Registers the included progress binding as contained in this one.
        this.setContainedBinding(this.layoutProgress);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowIcon = (AppCompatImageView) bindings[2];
        this.arrowIcon.setTag(null);
        this.titleTxt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ExpandableProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showRequiredTxt = mShowRequiredTxt;
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.Boolean isExpanded = mIsExpanded;
        java.lang.Boolean isDone = mIsDone;
        int layoutProgressVisibility = 0;
        boolean isExpandedValue = false;
        Drawable arrowIconDrawable = null;
        boolean isDoneValue = false;
        Drawable titleTxtDrawable = null;
        Drawable requiredTxtBackground = null;
        Drawable rootLayoutBackground = null;

        // 0x24 means showProgress changed or a refresh was requested; a null showProgress hides
        // the progress view with GONE rather than INVISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            boolean showProgressValue = safeUnbox(showProgress);

            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= showProgressValue ? 0x200L : 0x100L;
            }
            layoutProgressVisibility = showProgressValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            isExpandedValue = safeUnbox(isExpanded);

            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= isExpandedValue ? 0x800L : 0x400L;
            }
            arrowIconDrawable = AppCompatResources.getDrawable(arrowIcon.getContext(),
                    isExpandedValue ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }
        // 0x32 covers everything the root background reads: showRequiredTxt, isDone and refresh.
        // 0x30 narrows it to the title drawable, which depends on isDone alone.
        if ((dirtyFlags & 0x32L) != 0) {
            isDoneValue = safeUnbox(isDone);

            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= isDoneValue ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= isDoneValue ? 0x2000L : 0x1000L;
            }
            // When not done, titleTxtDrawable stays null, and passing null to setDrawableEnd
            // clears any earlier ic_done.
            if ((dirtyFlags & 0x30L) != 0 && isDoneValue) {
                titleTxtDrawable = AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_done);
            }
        }
        // the required-text background is only needed while the section is not done
        if ((dirtyFlags & 0x1000L) != 0) {
            // Bit 0x1000 is set only when the 0x32 block found isDone false, so this runs for
            // sections that are not done whenever showRequiredTxt, isDone or refresh changed.
            boolean showRequiredTxtValue = safeUnbox(showRequiredTxt);

            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= showRequiredTxtValue ? 0x8000L : 0x4000L;
            }
            requiredTxtBackground = AppCompatResources.getDrawable(rootLayout.getContext(),
                    showRequiredTxtValue ? R.drawable.shape_rounded10_red : R.drawable.shape_rounded10);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: isDone true gives shape_rounded10_green whatever showRequiredTxt holds.
            // isDone null or false with showRequiredTxt true gives shape_rounded10_red, and both
            // false or null give shape_rounded10.
            rootLayoutBackground = isDoneValue ?
                    AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_rounded10_green) :
                    requiredTxtBackground;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Expansion state and arrow icon both go through the object returned by
            // mBindingComponent.a(), which is why the constructor requires a non-null
            // BindingComponent.
            mBindingComponent.a().setExpanded(this.layoutExpandable, isExpandedValue);
            mBindingComponent.a().loadImage(this.arrowIcon, arrowIconDrawable, 0.0F, 0.0F, 0, false, 0.0F, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutProgress.getRoot().setVisibility(layoutProgressVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.rootLayout.setBackground(rootLayoutBackground);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(titleTxt, titleTxtDrawable);
        }
        // Runs the included progress binding's own pending work after this binding's views are
        // updated.
        executeBindingsOn(this.layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while either this binding or the included progress binding still
        // has bits set.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the refresh bit 0x20, then invalidates the included
            // binding too, so both redraw on the next pass.
            mDirtyFlags = 0x20L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Changing showRequiredTxt only affects the root background, and only while the section is not
     * done.
     */
    @Override
    public void setShowRequiredTxt(@Nullable java.lang.Boolean ShowRequiredTxt) {
        this.mShowRequiredTxt = ShowRequiredTxt;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setIsDone(@Nullable java.lang.Boolean IsDone) {
        this.mIsDone = IsDone;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
