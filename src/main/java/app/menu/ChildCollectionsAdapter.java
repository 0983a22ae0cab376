/*
 * Shows one row per child collection. createItemViewHolder inflates the child item layout into a
 * CollectionTitleBinding and wraps it in a ChildViewHolder. Each bind writes the collection's
 * title into that binding and attaches a click listener to the title text.
 * ParentCollectionsAdapter puts one instance inside each parent row and feeds it that row's
 * children.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.CollectionTitleBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;
import cart.ui.CartClickListener;
import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.product.models.Collections;

/**
 * Adapter for child collections.
 */
public final class ChildCollectionsAdapter extends BaseListAdapter {

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself;
        // attaching it here as well would make that later add fail.
        CollectionTitleBinding binding = (CollectionTitleBinding) DataBindingUtil.inflate(inflater,
                R.layout.child_collections_item_view, parent, false, DataBindingUtil.getDefaultComponent());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");

        return new ChildViewHolder(binding);
    }

    public final class ChildViewHolder extends BindingViewHolder<Collections> {
        public static final int VIEW_TYPE = 0;

        public ChildViewHolder(CollectionTitleBinding binding) {
            super(binding);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ChildCollectionsAdapter.this, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(int position, Collections item) {
            ChildCollectionsAdapter adapter = ChildCollectionsAdapter.this;
            CollectionTitleBinding binding = (CollectionTitleBinding) getBinding();
            // A null item gives a null title rather than a crash.
            binding.setCollectionName(item == null ? null : item.getTitle());
            // A new listener on each bind captures the current item and position, so a recycled
            // holder never reports the row it showed before.
            binding.text.setOnClickListener(new CartClickListener(adapter, item, position));
            // Applies the new values now instead of on the next frame, so the row is measured with
            // its current title.
            getBinding().executePendingBindings();
        }
    }

}
