/*
 * Binds a layout whose root is a ConstraintLayout holding a title, a back image and a content
 * text, with no bound variables. mapBindings fills a four-slot array: slot 0 is the root and slots
 * 1 to 3 come from sViewsWithIds. The private constructor hands slots 3, 2 and 1 to
 * ContentBindingBase as content, imageBack and title. The dirty flags only track a pending pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

public class ContentBinding extends ContentBindingBase {
    
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * The slot numbers here decide which array index each view lands in; changing one means
     * changing the matching cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray temp = new SparseIntArray();
        temp.put(R.id.title, 1);
        temp.put(R.id.image_back, 2);
        temp.put(R.id.content, 3);
        sViewsWithIds = temp;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared and the binding is stored under R.id.dataBinding, so
        // the root view leads back to this binding.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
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
            // Setting 0x1 makes hasPendingBindings report true until the next executeBindings, and
            // requestRebind asks for that pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
