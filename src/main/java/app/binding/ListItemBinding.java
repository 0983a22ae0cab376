/*
 * Binding for a list row with an image and two text views. It has no bound variables. Its dirty
 * flags only track whether a pass is pending, so executeBindings just clears them and never
 * touches the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;

public class ListItemBinding extends ListItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.imageView, 1);
        ListItemBinding.sViewsWithIds.put(R.id.name, 2);
        ListItemBinding.sViewsWithIds.put(R.id.details, 3);
    }

    public ListItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, ListItemBinding.sIncludes, ListItemBinding.sViewsWithIds));
    }

    private ListItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The base constructor takes the details text, the image and the name text in that order,
        // taken from slots 3, 1 and 2.
        super(bindingComponent, view, 0, (TextView)array[3], (ImageView)array[1], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Bit 1 is the only flag. Clearing it in executeBindings is all a rebind does.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
