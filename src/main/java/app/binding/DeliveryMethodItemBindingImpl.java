/*
 * Implements the delivery-method row with a dirty-flag scheme. setItem and invalidateAll set bits
 * under the object's lock and request a rebind. executeBindings snapshots and clears those bits,
 * then reads the item once. When any bit in 0x3 is set, the background, text and text colour are
 * set together from the item's title and selected state. The row's text view is also its root, so
 * the binding array has a single slot.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethod;

/**
 * Binds one delivery method to a single text view: its title, plus red or gray styling depending
 * on whether it is selected.
 */
public class DeliveryMethodItemBindingImpl extends DeliveryMethodItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id. The only view, at slot 0, is found through its layout tag.
        sViewsWithIds = null;

    }

    // bits: 0x1 item, 0x2 invalidate all
    private long mDirtyFlags = -1;

    public DeliveryMethodItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is requested, and the root text view fills it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DeliveryMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the item is a plain field, so no observable is tracked for
        // it.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[0]);
        // The mapping tag is cleared now that the view is held in a field.
        this.txtDeliveryMethod.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Starts with the invalidate-all bit so the first pass binds the view.
        invalidateAll();
    }


    @Override
    public void setItem(DeliveryMethod Item) {
        // The item is stored before the flag is set, so any pass that sees the flag reads the new
        // item.
        this.mItem = Item;
        synchronized (this) {
            // The bit is ORed in, so an invalidate-all bit that is already pending survives.
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than ORed, since this bit alone forces every expression to be
                // recomputed.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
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
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem during the pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryMethod item = this.mItem;
        int itemGetTitle = 0;
        int txtDeliveryMethodItemSelectedTextColor = 0;
        boolean itemSelected = false;
        Drawable txtDeliveryMethodItemSelectedBackground = null;

        // 0x3 is item or invalidate all, and either one leads to a full re-read of the item.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, itemSelected stays false and the unselected styling is used.
                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.isSelected()
                    itemSelected = item.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Selected means white text on the rounded red shape; otherwise black text on the
                // gray-bordered shape.
                txtDeliveryMethodItemSelectedTextColor = ViewDataBinding.getColorFromResource(this.txtDeliveryMethod,
                        itemSelected ? R.color.colorWhite : R.color.colorBlack);
                // AppCompatResources loads the drawable through the view's context, so the current
                // theme applies to it.
                txtDeliveryMethodItemSelectedBackground = AppCompatResources.getDrawable(this.txtDeliveryMethod.getContext(),
                        itemSelected ? R.drawable.shape_rounded_red_btn : R.drawable.shape_rounded_boarder_gray_btn);
            }
                // The views are touched only when a relevant bit was set. After setItem, 0x1 & 0x3
                // is 0x1 and the row is redrawn; a pass with flags 0 leaves it unchanged.
                if ((dirtyFlags & 0x3L) != 0) {
                this.txtDeliveryMethod.setBackground(txtDeliveryMethodItemSelectedBackground);
                // getTitle returns an int, so this calls setText(int), which resolves it as a
                // string resource id.
                this.txtDeliveryMethod.setText(itemGetTitle);
                this.txtDeliveryMethod.setTextColor(txtDeliveryMethodItemSelectedTextColor);
            }
    }
}
