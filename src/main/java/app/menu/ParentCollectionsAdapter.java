package app.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExpandableItemBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;
import com.makane.do5nasa.R;
import com.elnevik.storefrontapp.data.product.models.Collections;

import java.util.List;

/**
 * Adapter for parent collections.
 */
public final class ParentCollectionsAdapter extends BaseListAdapter {
    /**
     * One pool shared by every parent row, so child rows scrolled out of one list can be reused by
     * another.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * Creates the view holder for a parent collection row; all rows share one pool for their child lists.
     */
    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        e5.e_2.k(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ExpandableItemBinding binding = (ExpandableItemBinding) ViewDataBinding.p(inflater,
                R.layout.parent_collections_item_view, parent, false, androidx.databinding.g_2.b);
        e5.e_2.j(binding, "inflate(\n            Lay…          false\n        )");
        RecyclerView recyclerView = binding.recycler;
        // No item animator and a fixed size, so refilling a child list on every bind does not
        // animate or trigger a fresh layout pass.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(this.viewPool);
        return new ParentViewHolder(binding);
    }

    public final class ParentViewHolder extends BindingViewHolder<Collections> implements nd.a_2 {
        /**
         * The child adapter is resolved once per holder, on first use, and then kept for every
         * later bind of that holder.
         */
        private final f9.e_2 childAdapterDelegate = s1.e_2.o(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ChildAdapterProvider(this, null, null));

        public ParentViewHolder(ExpandableItemBinding binding) {
            super(binding);
            e5.e_2.k(ParentCollectionsAdapter.this, "this$0");
            e5.e_2.k(binding, "binding");
        }

        public final ChildCollectionsAdapter getChildAdapter() {
            return (ChildCollectionsAdapter) this.childAdapterDelegate.getValue();
        }

        @Override
        public void bind(int position, Collections item) {
            ParentCollectionsAdapter adapter = ParentCollectionsAdapter.this;
            ExpandableItemBinding binding = (ExpandableItemBinding) getBinding();
            // The holder is reused for other collections, so the child list is cleared before the
            // new children are set; a null item or null children leaves it empty.
            binding.recycler.setAdapter(getChildAdapter());
            getChildAdapter().refreshItems();

            if (item != null) {
                List<Collections> list = item.getChildren();
                if (list != null) {
                    getChildAdapter().setItems(list);
                }
            }
            binding.setCollectionName(item == null ? null : item.getTitle());
            binding.setHasChilds(item != null ? Boolean.valueOf(item.hasChildren()) : null);
            // Each bind starts collapsed, so a recycled row never carries over the expanded state
            // of the item it showed before.
            binding.setIsExpanded(Boolean.FALSE);
            binding.titleTxt.setOnClickListener(new CollectionTitleClickListener(item, binding, adapter, position));
            // Child clicks are sent on to whatever listener the parent adapter has when the click
            // happens.
            getChildAdapter().setOnItemClickListener(new ChildItemClickForwarder(adapter));
            // Runs the pending bindings now, so the recycled row never shows old values.
            getBinding().k();
        }

        @Override
        public md.b_2 getKoin() {
            return nd.a_2.a_3.a(this);
        }
    }
}
