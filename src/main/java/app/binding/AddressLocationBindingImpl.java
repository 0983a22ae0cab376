/*
 * Binds a layout to four nullable variables. The layout holds two included layouts (a standard
 * address form and a progress overlay), plus a change button, a location text and an error text.
 * Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits, recomputes only the values whose bits are set, pushes them to the
 * views, then runs the included bindings. invalidateAll sets the full-rebind bit, so the first
 * pass after construction writes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressLocationBindingImpl extends LocationBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Six binding slots: the root at index 0, views at indices 1 to 3 found through their
        // layout tags, and the two includes at indices 4 and 5, both placed under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_standard_address", "full_screen_progress"},
                new int[]{4, 5}, new int[]{R.layout.view_standard_address, R.layout.full_screen_progress});
        sViewsWithIds = null;
    }

    public AddressLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private AddressLocationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 passed up is the local field count. bindings[4] and bindings[5] are the include
        // bindings, at the indices set in sIncludes.
        super(bindingComponent, root, 2, (MaterialButton) bindings[2],
                (AddressFormBinding) bindings[4], (MaterialTextView) bindings[1],
                (ProgressBinding) bindings[5], (MaterialTextView) bindings[3]);
        this.changeBtn.setTag(null);
        // Registering each include as a contained binding makes it a child of this one, which
        // executeBindings then drives through executeBindingsOn.
        this.setContainedBinding(this.layoutStandard);
        this.locationTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.progress);
        this.txtError.setTag(null);

        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this
        // instance from the view.
        root.setTag(R.id.dataBinding, this);

        // mDirtyFlags starts at -1, but invalidateAll replaces it with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 4 isFlat, 8 showProgress, 16 hasAddress, 32 error, 64 full rebind
        long dirtyFlags;
        // The flags are read and cleared under the lock. A setter called during this pass then
        // marks a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The rest of the pass works on these local copies, so a variable written mid-pass shows
        // up only in the next pass.
        Boolean mIsFlat = this.mIsFlat;
        boolean isFlat = false;
        Boolean mShowProgress = this.mShowProgress;
        boolean showProgress = false;
        Boolean mHasAddress = this.mHasAddress;
        boolean hasAddress = false;
        String mError = this.mError;
        boolean hasError = false;

        int locationVisibility;
        int standardVisibility;
        // Mask 68 is 64|4, so this runs on a full rebind or an isFlat change. safeUnbox turns a
        // null Boolean into false. With isFlat true, the change button and the location text get
        // VISIBLE (0) and the standard form gets GONE (8); false swaps them.
        if ((dirtyFlags & 68L) != 0) {
            isFlat = ViewDataBinding.safeUnbox(mIsFlat);
            if ((dirtyFlags & 68L) != 0) {
                if (isFlat) {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 8192L;
                }
            }

            locationVisibility = isFlat ? 0 : 8;
            standardVisibility = isFlat ? 8 : 0;
        } else {
            locationVisibility = 0;
            standardVisibility = 0;
        }

        int progressVisibility;
        // Mask 72 is 64|8. A null or false showProgress hides the progress include (8), and true
        // shows it (0).
        if ((dirtyFlags & 72L) != 0) {
            showProgress = ViewDataBinding.safeUnbox(mShowProgress);
            if ((dirtyFlags & 72L) != 0) {
                dirtyFlags |= showProgress ? 4096L : 2048L;
            }

            progressVisibility = showProgress ? 0 : 8;
        } else {
            progressVisibility = 0;
        }

        String string;
        // Mask 80 is 64|16. True picks R.string.change, and null or false picks
        // R.string.set_location, read through the button's own Resources.
        if ((dirtyFlags & 80L) != 0) {
            hasAddress = ViewDataBinding.safeUnbox(mHasAddress);
            if ((dirtyFlags & 80L) != 0) {
                dirtyFlags |= hasAddress ? 65536L : 32768L;
            }

            string = (hasAddress ? this.changeBtn.getResources().getString(R.string.change) :
                    this.changeBtn.getResources().getString(R.string.set_location));
        } else {
            string = null;
        }

        String mError1;
        // Mask 96 is 64|32. Any non-null error counts as present and makes the error text visible,
        // while null clears the text and hides it.
        if ((dirtyFlags & 96L) != 0) {
            hasError = mError != null;
            if ((dirtyFlags & 96L) != 0) {
                dirtyFlags |= hasError ? 1024L : 512L;
            }

            mError1 = mError;
        } else {
            mError1 = null;
        }

        if ((68L & dirtyFlags) != 0) {
            this.changeBtn.setVisibility(locationVisibility);
            this.layoutStandard.getRoot().setVisibility(standardVisibility);
            this.locationTxt.setVisibility(locationVisibility);
        }

        if ((dirtyFlags & 80L) != 0) {
            TextViewBindingAdapter.setText(this.changeBtn, string);
        }

        if ((dirtyFlags & 72L) != 0) {
            this.progress.getRoot().setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 96L) != 0) {
            TextViewBindingAdapter.setText(this.txtError, mError1);
            this.txtError.setVisibility(hasError ? 0 : 8);
        }

        // The includes are executed after this binding's own views, whether or not any of its bits
        // were set, so their pending changes flush in the same pass.
        executeBindingsOn(this.layoutStandard);
        executeBindingsOn(this.progress);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has dirty flags. The lock
        // covers only this binding's own flags.
        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutStandard.hasPendingBindings()) {
            return true;
        }
        if (this.progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, since 64 alone satisfies every mask
            // in executeBindings. Both includes are invalidated too, before the rebind request.
            mDirtyFlags = 64L;
        }
        this.layoutStandard.invalidateAll();
        this.progress.invalidateAll();
        requestRebind();
    }

    @Override
    public void setError(@Nullable String Error) {
        // All four setters follow the same steps: write the field, set a dirty bit under the lock,
        // notify with a generated property id, then request a rebind. Here bit 32 feeds only the
        // error text.
        this.mError = Error;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setHasAddress(@Nullable Boolean hasAddress) {
        // Bit 16 drives only the change button's text.
        this.mHasAddress = hasAddress;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setIsFlat(@Nullable Boolean isFlat) {
        // Bit 4 drives the visibility of the button, the location text and the standard form
        // together.
        this.mIsFlat = isFlat;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable Boolean showProgress) {
        // Bit 8 drives only the progress include's visibility.
        this.mShowProgress = showProgress;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
}
