/*
 * Binds a nullable error string to one text view, showing the text when it is non-null and hiding
 * the view with GONE when it is null. The constructor maps the view tree, clears the view tags and
 * calls invalidateAll to schedule the first bind. executeBindings then reads and clears the dirty
 * bits under the object's lock. It writes the text and visibility only when a bit in the 0x3 mask
 * is set.
 */
package app.binding;

import android.view.View;

import com.elnevik.storefrontapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ErrorBinding extends OptionsBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an ID but no binding expression; layoutOptions is placed in slot 2 of
     * the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutOptions, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root into a three-slot array: slot 0 is the root layout, slot 1 is the
        // error text, and slot 2 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtError.setTag(null);
        // Tagging root with this object lets the data binding library find this binding again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
                // rewrites both the text and the visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, including right after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and then clearing them under the lock means a change made during
            // this pass sets fresh bits and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String error = mError;
        java.lang.Boolean errorIsNotEmpty0 = false;
        java.lang.Integer txtErrorVISIBLEViewVISIBLEViewGONE = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read error != null ? true : false
                errorIsNotEmpty0 = (error) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(errorIsNotEmpty0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read error != null ? true : false ? View.VISIBLE : View.GONE
                txtErrorVISIBLEViewVISIBLEViewGONE = ((errorIsNotEmpty0) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtError, error);
            this.txtError.setVisibility(txtErrorVISIBLEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
