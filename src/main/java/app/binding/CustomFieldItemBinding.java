/*
 * Binds one custom-field row. The row holds a title text, a price text and a "required" marker,
 * driven by three variables: the CustomField item, the currency and the showRequiredTxt flag. Each
 * setter stores its value, sets a dirty bit, notifies the property and requests a rebind.
 * executeBindings then takes a snapshot of the dirty bits and recomputes and applies only the
 * views those bits touch. invalidateAll marks every view for a full refresh.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.product.models.CustomField;

public class CustomFieldItemBinding extends CustomFieldItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the item, 0x2 showRequiredTxt, 0x4 the currency and 0x8 a full invalidation.
     * Bits 0x10 through 0x800 are set inside executeBindings to record which branch was taken.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills a four-slot array. Slot 0 holds the root, and slots 1 to 3 hold the
     * field-name, price and required text views, which are found through their layout tags because
     * sViewsWithIds is null.
     */
    public CustomFieldItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, CustomFieldItemBinding.sIncludes, CustomFieldItemBinding.sViewsWithIds));
    }

    private CustomFieldItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (MaterialTextView)array[1], (MaterialTextView)array[2], (MaterialTextView)array[3]);
        // This -1 is replaced by 8 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        // The tags that mapBindings used to locate these views are cleared so they do not linger
        // on the views.
        this.rootLayout.setTag(null);
        this.txtFieldName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtRequired.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the binding be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a setter that runs during the pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CustomField mItem = this.mItem;
        final Boolean mShowRequiredTxt = this.mShowRequiredTxt;
        final String mCurrency = this.mCurrency;
        int itemNotNull = 0;
        String resources;
        int visibility;
        int requiredVisibility;
        // 0xD covers item (0x1), currency (0x4) and invalidation (0x8), the inputs of the price
        // text.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            final long itemFlags = dirtyFlags & 0x9L;
            if (itemFlags != 0x0L) {
                Boolean required = null;
                boolean free = false;
                // With a null item, required stays null and free stays false, so the price is
                // shown and the required marker is hidden.
                if (mItem != null) {
                    required = mItem.getRequired();
                    free = mItem.isFree();
                }
                if (itemFlags != 0L) {
                    if (free) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (mItem != null) {
                    itemNotNull = 1;
                }
                else {
                    itemNotNull = 0;
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (itemNotNull != 0) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                final boolean isRequired = ViewDataBinding.safeUnbox(required);
                // A free field hides the price with GONE (8); otherwise it is VISIBLE (0).
                visibility = (free ? 8 : 0);
                if ((dirtyFlags & 0x9L) != 0x0L) {
                    if (isRequired) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (isRequired) {
                    requiredVisibility = 0;
                }
                else {
                    requiredVisibility = 8;
                }
            }
            else {
                // This branch runs only when the currency changed alone. These zeros are never
                // applied, because the view updates below are guarded by 0x9.
                itemNotNull = 0;
                visibility = 0;
                requiredVisibility = 0;
            }
            String price = null;
            if (mItem != null) {
                price = mItem.getPrice();
            }
            // For example, a price of "5" with currency "USD" fills the string resource's
            // placeholders in that order. A null item passes a null price.
            resources = this.txtPrice.getResources().getString(R.string.custom_fields_price_holder, new Object[] { price, mCurrency });
        }
        else {
            visibility = 0;
            requiredVisibility = 0;
            resources = null;
        }
        // 0xA covers showRequiredTxt (0x2) and invalidation (0x8).
        final long requiredTxtFlags = dirtyFlags & 0xAL;
        String requiredText;
        if (requiredTxtFlags != 0L) {
            // A null flag unboxes to false, which selects the short required_star text instead of
            // required_field.
            final boolean showRequiredTxt = ViewDataBinding.safeUnbox(mShowRequiredTxt);
            if (requiredTxtFlags != 0L) {
                if (showRequiredTxt) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            Resources requiredResources;
            int requiredTextRes;
            if (showRequiredTxt) {
                requiredResources = this.txtRequired.getResources();
                requiredTextRes = R.string.required_field;
            }
            else {
                requiredResources = this.txtRequired.getResources();
                requiredTextRes = R.string.required_star;
            }
            requiredText = requiredResources.getString(requiredTextRes);
        }
        else {
            requiredText = null;
        }
        String item = null;
        String trim = null;
        // Bits 0x100 and 0x200 are set only in the item branch above, so the title is read only
        // when the item or a full invalidation is pending. 0x200 means the item is non-null.
        if ((dirtyFlags & 0x300L) != 0x0L) {
            if (mItem != null) {
                item = mItem.getTitle();
            }
            if ((dirtyFlags & 0x200L) != 0x0L && item != null) {
                trim = item.trim();
            }
        }
        final long fieldNameFlags = dirtyFlags & 0x9L;
        // a present item shows its trimmed title
        final String valTxtFieldName = fieldNameFlags != 0x0L ? (itemNotNull != 0 ? trim : item) : null;
        // The title, price visibility and required visibility all depend only on the item, so they
        // share the 0x9 guard.
        if (fieldNameFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.txtFieldName, valTxtFieldName);
            this.txtPrice.setVisibility(visibility);
            this.txtRequired.setVisibility(requiredVisibility);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.txtPrice, resources);
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            TextViewBindingAdapter.setText(this.txtRequired, requiredText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is included in every mask used in executeBindings, so the next pass rebuilds all
            // three views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void setCurrency(final String mCurrency) {
        // Setting the currency sets only bit 0x4. The next pass therefore rewrites the price text
        // and nothing else.
        this.mCurrency = mCurrency;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public void setItem(final CustomField mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public void setShowRequiredTxt(final Boolean mShowRequiredTxt) {
        this.mShowRequiredTxt = mShowRequiredTxt;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }
}
