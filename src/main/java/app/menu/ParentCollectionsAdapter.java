/*
 * Lists top-level collections, each row an expandable title with its own nested RecyclerView of
 * child collections. createItemViewHolder inflates the parent layout and prepares the nested list.
 * On first use, ParentViewHolder gets a ChildCollectionsAdapter from Koin. On each bind it loads
 * that adapter with the row's children, resets the row to collapsed, and wires up title and child
 * clicks. Clicks on leaf titles and on child rows both reach this adapter's item click listener.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExpandableItemBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;
import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.product.models.Collections;

import java.util.List;

/**
 * Adapter for parent collections.
 */
public final class ParentCollectionsAdapter extends BaseListAdapter {
    /**
     * Handed to each nested list in createItemViewHolder. Replacing it after rows exist would
     * leave the older rows on the old pool.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * Creates the view holder for a parent collection row; all rows share one pool for their child lists.
     */
    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ExpandableItemBinding binding = (ExpandableItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.parent_collections_item_view, parent, false, DataBindingUtil.getDefaultComponent());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        RecyclerView recyclerView = binding.recycler;
        // With no item animator, swapping a row's children on rebind is not animated.
        recyclerView.setItemAnimator(null);
        // Fixed size lets the nested list skip a full relayout of itself when its adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(this.viewPool);
        return new ParentViewHolder(binding);
    }

    public final class ParentViewHolder extends BindingViewHolder<Collections> implements org.koin.core.component.KoinComponent {
        /**
         * Resolved once per holder on first use, under a lock. The same adapter then serves every
         * later bind of this holder.
         */
        private final kotlin.Lazy childAdapterDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ChildAdapterProvider(this, null, null));

        public ParentViewHolder(ExpandableItemBinding binding) {
            super(binding);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ParentCollectionsAdapter.this, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        }

        public final ChildCollectionsAdapter getChildAdapter() {
            return (ChildCollectionsAdapter) this.childAdapterDelegate.getValue();
        }

        @Override
        public void bind(int position, Collections item) {
            ParentCollectionsAdapter adapter = ParentCollectionsAdapter.this;
            ExpandableItemBinding binding = (ExpandableItemBinding) getBinding();
            // setAdapter runs on every bind. refreshItems runs before setItems, so the row's
            // children are applied last.
            binding.recycler.setAdapter(getChildAdapter());
            getChildAdapter().refreshItems();

            // With a null item or null children, setItems is skipped and the child list keeps what
            // refreshItems left.
            if (item != null) {
                List<Collections> list = item.getChildren();
                if (list != null) {
                    getChildAdapter().setItems(list);
                }
            }
            binding.setCollectionName(item == null ? null : item.getTitle());
            binding.setHasChilds(item != null ? Boolean.valueOf(item.hasChildren()) : null);
            // Every bind starts collapsed, so a recycled holder does not carry over another row's
            // expanded state.
            binding.setIsExpanded(Boolean.FALSE);
            binding.titleTxt.setOnClickListener(new CollectionTitleClickListener(item, binding, adapter, position));
            getChildAdapter().setOnItemClickListener(new ChildItemClickForwarder(adapter));
            getBinding().executePendingBindings();
        }

        @Override
        public org.koin.core.Koin getKoin() {
            // Uses Koin's default global instance, so the child adapter lookup goes to that
            // instance's root scope.
            return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
        }
    }
}
