/*
 * Binds a delivery-method card that expands and collapses: four Boolean setters store a value, set
 * a dirty bit and schedule a rebind, and executeBindings later turns the collected bits into view
 * updates. The card background is green when done, otherwise red or plain depending on
 * showRequiredTxt. The arrow and the expandable layout follow isExpanded, and showProgress shows
 * or hides the included progress layout. mDirtyFlags is the shared state, guarded by synchronizing
 * on this, and the included progress binding is invalidated and executed together with this one.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevik.storefrontapp.R;

public class ExpandableDeliveryBinding extends DeliveryMethodBinding {

    /**
     * Nine view slots: the root at index 0 includes full_screen_progress into slot 4, and the four
     * id-based views below take slots 5 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"full_screen_progress"},
                        new int[]{4},
                        new int[]{R.layout.full_screen_progress});
        sViewsWithIds.put(R.id.layoutTitle, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recyclerOptions, 7);
        sViewsWithIds.put(R.id.fragmentSelectedContainer, 8);
    }
    /**
     * Own bits are 0x2 showRequiredTxt, 0x4 showProgress, 0x8 isExpanded, 0x10 isDone and 0x20
     * all; higher bits are only derived inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ExpandableDeliveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 hold the title, the arrow image and the expandable layout; each slot is cast to
     * the type the superclass field expects.
     */
    private ExpandableDeliveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ProgressBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // executeBindings calls through mBindingComponent, so the component is demanded here at
        // construction rather than on first bind.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        this.layoutDeliveryMethod.setTag(null);
        this.layoutExpandable.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.progress);
        this.titleTxt.setTag(null);
        // Tagging the root lets this binding be found again from its view; invalidateAll then
        // forces the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Pending work is either an unflushed dirty bit here or pending bindings in the included
     * progress layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is contained in every mask tested in executeBindings, so this one bit
                // rebinds every view; the included binding keeps its own flags and is invalidated
                // separately.
                mDirtyFlags = 0x20L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock, notifies property observers
     * and requests a rebind, so several calls before a bind collapse into one pass.
     */
    @Override
    public void setShowProgress(Boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
    @Override
    public void setIsExpanded(Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public void setIsDone(Boolean isDone) {
        this.mIsDone = isDone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public void setShowRequiredTxt(Boolean showRequiredTxt) {
        this.mShowRequiredTxt = showRequiredTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showRequiredTxt = mShowRequiredTxt;
        Boolean showProgress = mShowProgress;
        Boolean isExpanded = mIsExpanded;
        Boolean isDone = mIsDone;
        int showProgressVisibility = 0;
        boolean isExpandedValue = false;
        Drawable arrowDrawable = null;
        boolean isDoneValue = false;
        Drawable doneIcon = null;
        Drawable requiredBackground = null;

        // A null Boolean unboxes to false, so a never-set showProgress hides the progress overlay.
        if ((dirtyFlags & 0x24L) != 0) {
            boolean showProgressValue = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x24L) != 0) {
                if(showProgressValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                showProgressVisibility = showProgressValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                isExpandedValue = ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x28L) != 0) {
                if(isExpandedValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                arrowDrawable = AppCompatResources.getDrawable(this.mboundView2.getContext(),
                        isExpandedValue ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }
        // 0x32 includes showRequiredTxt because the background depends on it; the not-done bit
        // 0x40 set here gates the required-background block below.
        if ((dirtyFlags & 0x32L) != 0) {
                isDoneValue = ViewDataBinding.safeUnbox(isDone);
            if((dirtyFlags & 0x32L) != 0) {
                if(isDoneValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(isDoneValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // When not done doneIcon stays null, which clears the title's end drawable.
            if ((dirtyFlags & 0x30L) != 0 && isDoneValue) {
                    doneIcon = AppCompatResources.getDrawable(this.titleTxt.getContext(), R.drawable.ic_done);
            }
        }
        // the required-field background is only needed while not done
        if ((dirtyFlags & 0x40L) != 0) {
                // Example: only showRequiredTxt changes to true while isDone is false, so dirty
                // 0x2 matches 0x32, 0x40 gets set and shape_rounded10_red is chosen.
                boolean showRequiredTxtValue = ViewDataBinding.safeUnbox(showRequiredTxt);
            if((dirtyFlags & 0x40L) != 0) {
                if(showRequiredTxtValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            Context layoutContext;
            int backgroundRes;
            if (showRequiredTxtValue) {
                layoutContext = this.layoutDeliveryMethod.getContext();
                backgroundRes = R.drawable.shape_rounded10_red;
            } else {
                layoutContext = this.layoutDeliveryMethod.getContext();
                backgroundRes = R.drawable.shape_rounded10;
            }
            requiredBackground = AppCompatResources.getDrawable(layoutContext, backgroundRes);
        }
        // Green when done, otherwise the red or plain shape from above; it is left null and not
        // applied when none of isDone, showRequiredTxt or invalidate-all is dirty.
        Drawable layoutBackground = (dirtyFlags & 0x32L) != 0
                ? isDoneValue ? AppCompatResources.getDrawable(this.layoutDeliveryMethod.getContext(), R.drawable.shape_rounded10_green) : requiredBackground
                : null;
        if ((dirtyFlags & 0x32L) != 0) {
            this.layoutDeliveryMethod.setBackground(layoutBackground);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The expand state and the up or down arrow are both applied only when isExpanded or
            // invalidate-all is dirty.
            this.mBindingComponent.a()
                                    .setExpanded(
                                    this.layoutExpandable, isExpandedValue);
            this.mBindingComponent.a()
                                    .loadImage(
                                    this.mboundView2, arrowDrawable, 0f, 0f, 0, false, 0f, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.progress.getRoot().setVisibility(showProgressVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.titleTxt, doneIcon);
        }
        // Flushes the included progress binding so its changes apply in the same pass.
        executeBindingsOn(this.progress);
    }
}
