/*
 * Binds a single image view, which is the layout's root, to a path string. The image is loaded
 * through the binding component whenever the path changes or the binding is invalidated. setPath
 * marks bit 1 and invalidateAll sets bit 2. executeBindings clears both and, if either was set,
 * passes the view and path to loadImage with fixed values for the remaining arguments.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;


public class ImageBindingImpl extends ImagePathBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final AppCompatImageView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the root itself, which is also the bound image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    private ImageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fails at construction when no binding component is supplied, rather than later inside
        // executeBindings, which calls a() on it.
        this.ensureBindingComponentIsNotNull(BindingComponent.class);
        this.mboundView0 = (AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String path = this.mPath;
        // Mask 3 is 2|1. A null path is passed on unchanged, so how it is shown depends on
        // loadImage.
        if ((dirtyFlags & 3L) != 0) {
            this.mBindingComponent.a()
                    .loadImage(this.mboundView0, path, 0.0F, 0.0F, 0, false, 0.0F, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 reloads the current path without a new setPath call, as on the first pass
            // after construction.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPath(@Nullable String Path) {
        // The field is written before the dirty bit is set, so the pass triggered by this call
        // reads the new path. Observers are notified before that pass runs.
        this.mPath = Path;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
}
