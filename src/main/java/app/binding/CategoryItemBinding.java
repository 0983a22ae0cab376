/*
 * Binds a Collections item to a card showing its title and an image. The setter and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and reads the title and image list. It then hands either the first image's URL or a
 * placeholder drawable to loadImage on the object returned by mBindingComponent.a().
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.product.models.Collections;
import com.elnevik.storefrontapp.data.product.models.ImageUrl;

import java.util.List;

public class CategoryItemBinding extends BaseCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * 0x1 marks a new item and 0x2 a full refresh; executeBindings adds 0x4 (no images) or 0x8
     * (has images) to its local copy only.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    private CategoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The image is loaded through mBindingComponent in executeBindings, so this binding needs
        // a non-null BindingComponent of that class.
        this.ensureBindingComponentIsNotNull(BindingComponent.class);
        this.categoryIV.setTag(null);
        this.categoryName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public CategoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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
            mDirtyFlags = 2l;
        }
        requestRebind();
    }

    /**
     * A null item leaves the title null and the image list null, so the placeholder drawable is
     * shown.
     */
    @Override
    public void setItem(@Nullable com.elnevik.storefrontapp.data.product.models.Collections Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Collections item = mItem;
        List<ImageUrl> itemImages = null;
        java.lang.String itemTitle = null;
        boolean itemHasImages = false;
        java.lang.String itemImageUrl = null;
        Object categoryImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemImages = item.getImages();
                itemTitle = item.getTitle();
            }

            // A null list counts as size 0, so both null and empty lists select the placeholder
            // branch; for example, a list of three images gives true and sets 0x8.
            itemHasImages = (itemImages != null ? itemImages.size() : 0) != 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemHasImages ? 0x8L : 0x4L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ImageUrl firstImage = null;
            if (itemImages != null) {
                // Only the element at index 0 is used. If that element or its URL is null,
                // itemImageUrl stays null and loadImage receives null rather than the placeholder.
                firstImage = itemImages.size() <= 0 ? null : itemImages.get(0);
            }
            if (firstImage != null) {
                itemImageUrl = firstImage.getUrl();
            }
        }
        // without images the launcher icon is shown as a placeholder
        if ((dirtyFlags & 0x3L) != 0) {
            // categoryImage is typed Object because it holds either a String URL or a Drawable.
            categoryImage = itemHasImages ? itemImageUrl :
                    AppCompatResources.getDrawable(categoryIV.getContext(), R.drawable.ic_launcher_foreground);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image and title are written together whenever the item changed or a refresh was
            // requested; the remaining loadImage arguments are fixed constants.
            mBindingComponent.a().loadImage(categoryIV, categoryImage, 0.0F, 0.0F, 0, false, 0.0F, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(categoryName, itemTitle);
        }
    }
}
