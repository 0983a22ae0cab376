/*
 * Binds an expandable coupon-code panel to three values: whether it is expanded, whether the code
 * is done, and an error message. Each setter stores its value, ORs one dirty bit into mDirtyFlags
 * under the object lock and schedules a rebind. executeBindings later takes and clears those bits
 * in one locked step and updates only the views whose inputs changed. The expanded flag drives the
 * expandable section and the arrow icon, and done drives the title's end icon. Done and error
 * together pick the card background and the error text.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CouponCodeBinding extends PromotionsLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Layout ids of views with no bound expressions, mapped to their slots 5 to 8 in the bindings
   * array that the constructor casts from.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutTitle, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.couponCodeTxt, 7);
    sViewsWithIds.put(R.id.couponCodeEditText, 8);
  }

  /**
   * Root of the layout; executeBindings sets its background.
   */
  private final ConstraintLayout mboundView0;
  /**
   * Arrow image that flips between up and down with the expanded state.
   */
  private final AppCompatImageView mboundView2;

  // Dirty bits: 0x1 isExpanded, 0x2 isDone, 0x4 error, 0x8 full rebind.
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Receives the nine views found by mapBindings and passes the named ones to the superclass; slot
   * 0 (root) and slot 2 (arrow) are kept here because only this class binds them.
   */
  private CouponCodeBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextInputEditText)bindings[8]
        , (MaterialTextView)bindings[7]
        , (View)bindings[6]
        , (ExpandableLayout)bindings[3]
        , (ConstraintLayout)bindings[5]
        , (MaterialTextView)bindings[1]
        , (MaterialTextView)bindings[4]
        );
    // Fails early if no binding component was supplied, since executeBindings calls through
    // mBindingComponent.
    ensureBindingComponentIsNotNull(BindingComponent.class);
    // Clears the layout tags that mapBindings used to find these bound views.
    this.layoutExpandable.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.titleTxt.setTag(null);
    this.txtError.setTag(null);
    // Lets the binding be found later from its root view.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit and schedules the first pass, so every view is filled even if no
    // setter is ever called.
    invalidateAll();
  }

  /**
   * Example: with isDone false and one setError call, dirtyFlags is 0x4; the expand section is
   * skipped (0x4 & 0x9 is 0), the done section marks 0x100, the background becomes the red rounded
   * shape, the error text shows, and the title icon is untouched because 0x4 & 0xa is 0.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Takes and clears the pending bits together so a setter running meanwhile sets a fresh bit
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean isExpanded = mIsExpanded;
    Boolean isDone = mIsDone;
    String error = mError;
    // Mask 0x9 means isExpanded changed or a full rebind.
    long expandedDirtyFlags = dirtyFlags & 0x9L;
    boolean errorForBackground = false;
    // is expanded
    boolean expanded;
    // expanded icon
    Drawable expandedIconAndroidDrawableIcArrowUpAndroidDrawableIcArrowDown;
    if (expandedDirtyFlags != 0L) {
      // safeUnbox turns a null Boolean into false, so an unset flag binds as collapsed.
      expanded = ViewDataBinding.safeUnbox(isExpanded);
      if (expandedDirtyFlags != 0L) {
        dirtyFlags |= expanded ? 0x2000L : 0x1000L;
      }
      expandedIconAndroidDrawableIcArrowUpAndroidDrawableIcArrowDown = AppCompatResources.getDrawable(mboundView2.getContext(), expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    } else {
      expanded = false;
      expandedIconAndroidDrawableIcArrowUpAndroidDrawableIcArrowDown = null;
    }
    // is done
    boolean done;
    // verify status icon
    Drawable verifyStatusIconAndroidDrawableIcDone;
    // Done is needed on an isDone, error or full pass (0xe), because the background depends on
    // both done and error.
    if ((dirtyFlags & 0xeL) != 0L) {
      done = ViewDataBinding.safeUnbox(isDone);
      if ((dirtyFlags & 0xaL) != 0L) {
        dirtyFlags |= done ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        if (done) {
          dirtyFlags |= 0x200L;
        } else {
          // Bit 0x100 marks the not-done path; only that path computes the error-aware background
          // below.
          dirtyFlags |= 0x100L;
        }
      }
      // The icon is loaded only when done is true and isDone or a full rebind changed; a null
      // result clears the end icon.
      if ((dirtyFlags & 0xaL) != 0L && done) {
        verifyStatusIconAndroidDrawableIcDone = AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_done);
      } else {
        verifyStatusIconAndroidDrawableIcDone = null;
      }
    } else {
      done = false;
      verifyStatusIconAndroidDrawableIcDone = null;
    }
    long errorDirtyFlags = dirtyFlags & 0xcL;
    // view error text
    int viewErrorTextViewError;
    if (errorDirtyFlags != 0L) {
      // has error
      boolean hasError = error != null;
      if (errorDirtyFlags != 0L) {
        if (hasError) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x100L) != 0L) {
        if (hasError) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      // A null error hides the error text with GONE; any non-null string, even an empty one, shows
      // it.
      viewErrorTextViewError = hasError ? View.VISIBLE : View.GONE;
    } else {
      viewErrorTextViewError = 0;
    }
    // background while not done
    Drawable defaultBackground;
    // Only when not done: a non-null error picks the red rounded shape, otherwise the plain one.
    if ((dirtyFlags & 0x100L) != 0L) {
      if (error != null) {
        errorForBackground = true;
      }
      if ((dirtyFlags & 0xcL) != 0L) {
        if (errorForBackground) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x100L) != 0L) {
        if (errorForBackground) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      defaultBackground = errorForBackground ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rounded10_red)
          : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rounded10);
    } else {
      defaultBackground = null;
    }
    // Done wins over error: a done panel is green whatever the error value.
    long backgroundDirtyFlags = dirtyFlags & 0xeL;
    // view background
    Drawable viewBackground = backgroundDirtyFlags != 0L
        ? done ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rounded10_green) : defaultBackground : null;
    // Expanded state and arrow icon are applied in the same step so they always match.
    if ((0x9L & dirtyFlags) != 0L) {
      mBindingComponent.a().setExpanded(this.layoutExpandable, expanded);
      mBindingComponent.a().setImageWithPlaceholder(this.mboundView2, expandedIconAndroidDrawableIcArrowUpAndroidDrawableIcArrowDown, 0.0f, 0.0f, 0, false, 0.0f, null);
    }
    if (backgroundDirtyFlags != 0L) {
      this.mboundView0.setBackground(viewBackground);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      TextViewBindingAdapter.setDrawableEnd(this.titleTxt, verifyStatusIconAndroidDrawableIcDone);
    }
    // Text and visibility are set together from the same error value.
    if ((dirtyFlags & 0xcL) != 0L) {
      TextViewBindingAdapter.setText(this.txtError, error);
      this.txtError.setVisibility(viewErrorTextViewError);
    }
  }

  /**
   * Scans the inflated tree for nine views, using sViewsWithIds for the untagged ones, and passes
   * them to the private constructor.
   */
  public CouponCodeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /*
   * Set the binding variables values
   */

  @Override
  public void setIsDone(Boolean IsDone) {
    this.mIsDone = IsDone;

    // ORed rather than assigned, so earlier changes not yet bound stay pending.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }

    // Notifies observers of the property change, then schedules executeBindings.
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public void setIsExpanded(Boolean IsExpanded) {
    this.mIsExpanded = IsExpanded;

    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones start value before the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x8 alone suffices because every section mask includes it.
      mDirtyFlags = 0x8L;
    }

    requestRebind();
  }

  @Override
  public void setError(String Error) {
    // A null error is allowed and means no error: the text is hidden and the background is not
    // red.
    this.mError = Error;

    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }

    notifyPropertyChanged(8);
    requestRebind();
  }
}
