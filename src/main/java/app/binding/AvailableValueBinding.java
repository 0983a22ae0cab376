/*
 * Binds one VariantOption to a single text view, showing the option's value with a text colour and
 * rounded background picked from its selected and enabled flags. The setter and invalidateAll
 * record bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and redraws the view from the stored option. Selection takes
 * precedence: a selected option gets white text on shape_rounded_primary whatever isEnabled
 * returns.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

import variants.VariantOption;

public class AvailableValueBinding extends BaseAvailableValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 0x1 marks a newly set option and 0x2 a full refresh; the higher bits are only ever added
     * to executeBindings' local copy. The initial -1 is replaced by 2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private AvailableValueBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[0]
        );
        this.titleTV.setTag(null);
        // Tags the root with this binding under R.id.dataBinding after clearing the text view's
        // own tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public AvailableValueBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Accepts null: the view then gets no text, and since isSelected and isEnabled both stay false
     * it shows gray text on shape_rounded_disabled.
     */
    @Override
    public void setAvailableValues(@Nullable variants.VariantOption AvailableValues) {
        this.mAvailableValues = AvailableValues;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so bits set by a setter during the
            // redraw stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VariantOption availableValues = mAvailableValues;
        java.lang.String availableValuesGetValue = null;
        boolean availableValuesIsSelected = false;
        int titleTVTextColor = 0;
        Drawable titleTVBackground = null;
        int enabledTextColor = 0;
        Drawable enabledBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (availableValues != null) {
                availableValuesGetValue = availableValues.getValue();
                availableValuesIsSelected = availableValues.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x10 or 0x20 record the not-selected or selected branch for the text colour, and
                // 0x100 or 0x200 do the same for the background; the 0x110 block below runs only
                // for the not-selected branches.
                dirtyFlags |= availableValuesIsSelected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= availableValuesIsSelected ? 0x200L : 0x100L;
            }
        }
        // the enabled state only matters while the value is not selected
        if ((dirtyFlags & 0x110L) != 0) {
            boolean availableValuesIsEnabled = false;
            if (availableValues != null) {
                availableValuesIsEnabled = availableValues.isEnabled();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= availableValuesIsEnabled ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= availableValuesIsEnabled ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // Example: not selected and enabled sets 0x10 and 0x100, giving colorBlack text on
                // shape_rounded; not selected and disabled gives gray text on
                // shape_rounded_disabled.
                enabledBackground = AppCompatResources.getDrawable(titleTV.getContext(),
                        availableValuesIsEnabled ? R.drawable.shape_rounded : R.drawable.shape_rounded_disabled);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                enabledTextColor = getColorFromResource(titleTV,
                        availableValuesIsEnabled ? R.color.colorBlack : R.color.gray);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the selected path enabledTextColor and enabledBackground keep their 0 and null
            // defaults, but they are never read.
            titleTVTextColor = availableValuesIsSelected ? getColorFromResource(titleTV, R.color.colorWhite) : enabledTextColor;
            titleTVBackground = availableValuesIsSelected ?
                    AppCompatResources.getDrawable(titleTV.getContext(), R.drawable.shape_rounded_primary) :
                    enabledBackground;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleTV.setBackground(titleTVBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleTV, availableValuesGetValue);
            this.titleTV.setTextColor(titleTVTextColor);
        }
    }
}
