/*
 * Binds one collapsible section row: the collection name into the title, an up or down arrow at
 * the title's end when there are children, the divider's visibility and an ExpandableLayout's open
 * state. Each setter stores its value, sets one dirty bit and asks for a rebind; executeBindings
 * later takes and clears the bits under the object's lock and updates only views whose inputs
 * changed. mDirtyFlags is the state shared between setters and that pass.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;


public class ExpandableSectionBinding extends ExpandableItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by ID rather than by binding tag, mapped to their slots in the bindings array:
     * recycler to 4, divider to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    // bits: 0x1 collectionName, 0x2 isExpanded, 0x4 hasChilds, 0x8 invalidate all
    private long mDirtyFlags = -1;

    public ExpandableSectionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array; slots 4 and 5 come from sViewsWithIds and the rest
        // from views the layout tags for binding, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExpandableSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5], (View) bindings[2], (ExpandableLayout) bindings[3],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (MaterialTextView) bindings[1]);
        // Fails at construction if no binding component was supplied, since executeBindings calls
        // mBindingComponent to set the expandable layout's state.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        // Binding tags are cleared once the views are mapped; the root instead gets a tag pointing
        // back at this binding.
        this.divider1.setTag((Object) null);
        this.layoutExpandable.setTag((Object) null);
        this.parentConstraintLayout.setTag((Object) null);
        this.titleTxt.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setCollectionName(String CollectionName) {
        this.mCollectionName = CollectionName;
        synchronized (this) {
            // Bit 0x1 limits the next pass to the title text.
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners with this variable's id, then schedules the rebind that
        // applies the new value.
        this.notifyPropertyChanged(5);
        requestRebind();
    }
    
    @Override
    public void setIsExpanded(Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            // Bit 0x2 drives the divider, the expanded state and, for rows with children, the
            // arrow.
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(20);
        requestRebind();
    }
    
    @Override
    public void setHasChilds(Boolean HasChilds) {
        this.mHasChilds = HasChilds;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the flags with 0x8, which alone satisfies every mask
                // below (0xa, 0xe and 9), so a full rebind follows.
                mDirtyFlags = 8L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass sets a fresh bit
        // and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionName = this.mCollectionName;
        java.lang.Boolean isExpanded = this.mIsExpanded;
        java.lang.Boolean hasChilds = this.mHasChilds;
        boolean android_databinding_dataBindingBooleanHasChilds = false;
        boolean android_databinding_dataBindingBooleanIsExpanded;
        int android_view_viewGroupBooleanVisibleGone;

        // Runs when isExpanded changed or on invalidate; safeUnbox turns a null Boolean into
        // false, so null counts as collapsed.
        if ((dirtyFlags & 0xaL) != 0) {
            android_databinding_dataBindingBooleanIsExpanded = ViewDataBinding.safeUnbox(isExpanded);
            if ((dirtyFlags & 0x20L) != 0) {
                if (android_databinding_dataBindingBooleanIsExpanded) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (android_databinding_dataBindingBooleanIsExpanded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Divider is GONE while expanded and 0, which is View.VISIBLE, while collapsed.
            android_view_viewGroupBooleanVisibleGone = android_databinding_dataBindingBooleanIsExpanded ? android.view.View.GONE : 0;
        } else {
            android_databinding_dataBindingBooleanIsExpanded = false;
            android_view_viewGroupBooleanVisibleGone = 0;
        }
        long hasChildsFlags = dirtyFlags & 0xeL;
        // Mask 0xe means a change to isExpanded or hasChilds recomputes the end drawable;
        // hasChilds true adds 0x20, false adds 0x10.
        if (hasChildsFlags != 0) {
            android_databinding_dataBindingBooleanHasChilds = ViewDataBinding.safeUnbox(hasChilds);
            if (hasChildsFlags != 0) {
                if (android_databinding_dataBindingBooleanHasChilds) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        long arrowFlags = dirtyFlags & 0x20L;
        Drawable titleTxtAndroidDrawableDrawable3 = null;
        Drawable titleTxtAndroidDrawableDrawable2;
        // 0x20 is set only when hasChilds is true, so the arrow is loaded only for rows with
        // children: expanded picks ic_arrow_up, collapsed ic_arrow_down.
        if (arrowFlags != 0) {
            android_databinding_dataBindingBooleanIsExpanded = ViewDataBinding.safeUnbox(isExpanded);
            if (arrowFlags != 0) {
                if (android_databinding_dataBindingBooleanIsExpanded) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (android_databinding_dataBindingBooleanIsExpanded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            titleTxtAndroidDrawableDrawable2 = AppCompatResources.getDrawable(this.titleTxt.getContext(),
                    android_databinding_dataBindingBooleanIsExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        } else {
            titleTxtAndroidDrawableDrawable2 = null;
        }
        long titleDrawableFlags = dirtyFlags & 0xeL;
        // Example: setIsExpanded(true) with hasChilds true gives flags 0x2, then 0x22, so the
        // title gets ic_arrow_up and the divider goes GONE; with hasChilds null it unboxes to
        // false and the end drawable is cleared to null.
        Drawable titleTxtAndroidDrawableDrawable = titleDrawableFlags != 0 && android_databinding_dataBindingBooleanHasChilds
                ? titleTxtAndroidDrawableDrawable2 : titleTxtAndroidDrawableDrawable3;
        if ((dirtyFlags & 0xaL) != 0) {
            this.divider1.setVisibility(android_view_viewGroupBooleanVisibleGone);
            this.mBindingComponent.a().setExpanded(this.layoutExpandable, android_databinding_dataBindingBooleanIsExpanded);
        }
        if (titleDrawableFlags != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.titleTxt, titleTxtAndroidDrawableDrawable);
        }
        // Mask 9 covers collectionName (0x1) and invalidate (0x8), so expanding or changing
        // children leaves the title text alone.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleTxt, collectionName);
        }
    }
}
