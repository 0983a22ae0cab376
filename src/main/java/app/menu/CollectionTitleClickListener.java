/*
 * Created on each bind by ParentViewHolder with the row's collection, binding, adapter and
 * position, and attached to the title text. A click either flips the row's expanded flag in the
 * binding or hands the click to the parent adapter's item listener.
 */
package app.menu;

import android.view.View;

import app.binding.ExpandableItemBinding;
import app.core.BaseListAdapter;
import com.elnevik.storefrontapp.data.product.models.Collections;

/**
 * Title click on a parent collection: toggles the expanded state when the collection has children,
 * otherwise reports the click to the adapter's item click listener.
 */
public final class CollectionTitleClickListener implements View.OnClickListener {
    public final Collections collection;
    public final ExpandableItemBinding binding;
    public final ParentCollectionsAdapter adapter;
    public final int position;

    public CollectionTitleClickListener(Collections collections, ExpandableItemBinding expandableItemBinding, ParentCollectionsAdapter parentCollectionsAdapter, int i) {
        this.collection = collections;
        this.binding = expandableItemBinding;
        this.adapter = parentCollectionsAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Collections collection = this.collection;
        ExpandableItemBinding binding = this.binding;
        BaseListAdapter adapter = this.adapter;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_bind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A null collection, or one without children, is treated as a leaf. It is reported to the
        // listener, possibly with a null collection.
        if (collection != null && collection.hasChildren()) {
            Boolean isExpanded = binding.mIsExpanded;
            // An unset flag counts as collapsed, so null becomes true on the first click; after
            // that, true becomes false and false becomes true.
            binding.setIsExpanded(!(isExpanded == null ? Boolean.FALSE : isExpanded));
        } else {
            BaseListAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
            // With no listener set, a leaf click does nothing.
            if (listener != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                listener.onItemClick(view, collection, position);
            }
        }
    }
}
